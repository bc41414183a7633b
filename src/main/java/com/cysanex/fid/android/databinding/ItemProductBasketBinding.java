/*
 * Binds the item_product_basket layout, where the root is itself the single bound ImageView. Both
 * inflate overloads pass the inflated root to bind, which casts it and builds the binding without
 * searching for children.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemProductBasketBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView productImage;

    /**
     * Both arguments are the same ImageView when built by bind, so productImage and getRoot return
     * one object.
     */
    private ItemProductBasketBinding(@NonNull ImageView rootView, @NonNull ImageView productImage) {
        this.rootView = rootView;
        this.productImage = productImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductBasketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from parent while leaving
        // it detached; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_product_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductBasketBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with the message rootView for null input rather than
        // failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is used directly as the product image; a root that is not an ImageView throws
        // ClassCastException.
        ImageView productImage = (ImageView) rootView;

        return new ItemProductBasketBinding((ImageView) rootView, productImage);
    }
}
