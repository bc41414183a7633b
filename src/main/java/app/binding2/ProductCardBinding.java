package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.demo.R;

import androidx.annotation.Nullable;

/**
 * A view binding class for the layout: component_product_card.xml
 */
public final class ProductCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    public ProductCardBinding(@NonNull final ConstraintLayout root, @NonNull final RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    /**
     * Binds the backing layout into a binding object.
     */
    @NonNull
    public static ProductCardBinding bind(@NonNull final View root) {
        // Reassigned before the lookup so the failure message names the ID that was missed.
        @IdRes int id;


        id = R.id.list;
        final RecyclerView list = ViewBindings.findChildViewById(root, id);
        // The list is required. A layout without R.id.list aborts binding here, with the resource
        // name in the message.
        if (list == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }



        // Throws ClassCastException unless root is a ConstraintLayout.
        return new ProductCardBinding((ConstraintLayout) root, list);
    }

    /**
     * Inflates the backing layout, and binds the resulting views into a binding object.
     */
    @NonNull
    public static ProductCardBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates the backing layout, {@code attach}es the root into the given parent,
     * and binds the resulting views into a binding object.
     */
    @NonNull
    public static ProductCardBinding inflateAndAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent only supplies layout params. With attachToRoot false, the inflater returns the
        // layout root, which bind() needs.
        final View root = layoutInflater.inflate(R.layout.component_product_card, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
