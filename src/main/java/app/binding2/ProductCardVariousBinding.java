package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.demo.R;

import androidx.annotation.Nullable;

/**
 * A view binding class for the layout: component_product_card_various.xml
 */
public final class ProductCardVariousBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as a plain View, so any view type carrying R.id.background satisfies bind().
     */
    @NonNull
    public final View background;

    public ProductCardVariousBinding(@NonNull final ConstraintLayout root, @NonNull final View background) {
        this.root = root;
        this.background = background;
    }

    /**
     * Binds the backing layout into a binding object.
     */
    @NonNull
    public static ProductCardVariousBinding bind(@NonNull final View root) {
        // Reassigned before the lookup so the failure message names the ID that was missed.
        @IdRes int id;


        id = R.id.background;
        final View background = ViewBindings.findChildViewById(root, id);
        // Required. A missing R.id.background aborts binding, with the resource name in the
        // message.
        if (background == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }



        // Throws ClassCastException unless root is a ConstraintLayout.
        return new ProductCardVariousBinding((ConstraintLayout) root, background);
    }

    /**
     * Inflates the backing layout, and binds the resulting views into a binding object.
     */
    @NonNull
    public static ProductCardVariousBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates the backing layout, {@code attach}es the root into the given parent,
     * and binds the resulting views into a binding object.
     */
    @NonNull
    public static ProductCardVariousBinding inflateAndAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent is used for layout params only. The returned view is the layout root that bind()
        // expects.
        final View root = layoutInflater.inflate(R.layout.component_product_card_various, parent, false);
        // parent must be non-null when attachToParent is true.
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
