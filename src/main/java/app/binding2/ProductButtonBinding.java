/*
 * Holds direct references to the favourite button and the three toggle groups of the
 * product-button layout. Inflation goes through inflateAndAttach, which passes the inflated root
 * to bind. bind resolves each required child by ID in a fixed order, then builds the binding
 * around the root cast to LinearLayout. Fields are final, so a binding always points at the views
 * found during that single bind call.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.demo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.annotation.Nullable;

/**
 * A view binding class for the layout: component_product_button.xml
 */
public final class ProductButtonBinding implements ViewBinding {
    /**
     * The view bind received, returned by getRoot.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Resolved from R.id.fav_button_other; the ID does not match the field name.
     */
    @NonNull
    public final MaterialButton favButton;

    /**
     * Resolved from R.id.group_fav, while favGroup2 and favGroup3 come from group_fav2 and
     * group_fav3.
     */
    @NonNull
    public final MaterialButtonToggleGroup favGroup;

    @NonNull
    public final MaterialButtonToggleGroup favGroup2;

    @NonNull
    public final MaterialButtonToggleGroup favGroup3;

    /**
     * Assigns the arguments without checks; only bind verifies that each view was found.
     */
    public ProductButtonBinding(@NonNull final LinearLayout root, @NonNull final MaterialButton favButton, @NonNull final MaterialButtonToggleGroup favGroup, @NonNull final MaterialButtonToggleGroup favGroup2, @NonNull final MaterialButtonToggleGroup favGroup3) {
        this.root = root;
        this.favButton = favButton;
        this.favGroup = favGroup;
        this.favGroup2 = favGroup2;
        this.favGroup3 = favGroup3;
    }

    /**
     * Binds the backing layout into a binding object.
     */
    @NonNull
    public static ProductButtonBinding bind(@NonNull final View root) {
        // Reused across lookups so the thrown message always names the ID of the failed lookup.
        @IdRes int id;


        id = R.id.fav_button_other;
        final MaterialButton favButton = ViewBindings.findChildViewById(root, id);
        // Order is fav_button_other, group_fav, group_fav2, group_fav3, and the first missing view
        // aborts bind; with group_fav2 missing, group_fav3 is never looked up.
        if (favButton == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }

        id = R.id.group_fav;
        final MaterialButtonToggleGroup favGroup = ViewBindings.findChildViewById(root, id);
        if (favGroup == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }

        id = R.id.group_fav2;
        final MaterialButtonToggleGroup favGroup2 = ViewBindings.findChildViewById(root, id);
        if (favGroup2 == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }

        id = R.id.group_fav3;
        final MaterialButtonToggleGroup favGroup3 = ViewBindings.findChildViewById(root, id);
        if (favGroup3 == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }



        // Throws ClassCastException if the root is not a LinearLayout, and only after all four
        // children have been found.
        return new ProductButtonBinding((LinearLayout) root, favButton, favGroup, favGroup2, favGroup3);
    }

    /**
     * Inflates the backing layout, and binds the resulting views into a binding object.
     */
    @NonNull
    public static ProductButtonBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // A null parent means the inflater gives the root no layout params from its XML layout_
        // attributes.
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates the backing layout, {@code attach}es the root into the given parent,
     * and binds the resulting views into a binding object.
     */
    @NonNull
    public static ProductButtonBinding inflateAndAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without
        // attaching; addView then attaches only on request, and a null parent with attachToParent
        // true fails there.
        final View root = layoutInflater.inflate(R.layout.component_product_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, handing back the same root on every
     * call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
