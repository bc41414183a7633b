/*
 * Binds a FrameLayout root that contains one product image. inflateAndAttach inflates
 * item_product_details_image, optionally attaches it to the parent, and calls bind. bind looks up
 * the single child and either builds the binding or throws with the child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import product.R;

public final class ProductDetailsImageBinding2 implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout rootView;

    @NonNull
    public final ImageView productImage;

    public ProductDetailsImageBinding2(
            @NonNull android.widget.FrameLayout rootView,
            @NonNull ImageView productImage) {
        this.rootView = rootView;
        this.productImage = productImage;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailsImageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ProductDetailsImageBinding2 inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the layout params match the parent;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_product_details_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDetailsImageBinding2 bind(@NonNull View rootView) {
        int id = R.id.image_product_details;

        // Returns null when no child of rootView has this ID. With only one lookup, id needs no
        // tracking, and a flat check replaces the nesting used for several children.
        ImageView productImage = ViewBindings.findChildViewById(rootView, id);

        if (productImage == null) {
            // getResourceName turns the ID into its package:type/entry name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a FrameLayout; any other type throws
        // ClassCastException.
        return new ProductDetailsImageBinding2((android.widget.FrameLayout) rootView, productImage);
    }
}
