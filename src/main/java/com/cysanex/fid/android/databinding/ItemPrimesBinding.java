/*
 * Binds the item_primes layout, whose root view is itself the only bound view, an ImageView. Both
 * inflate overloads pass the inflated root to bind, which does no child lookup and only casts it.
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

public final class ItemPrimesBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView itemImgPrimes;

    /**
     * rootView and itemImgPrimes always refer to the same ImageView, because bind passes the one
     * root for both.
     */
    private ItemPrimesBinding(@NonNull ImageView rootView, @NonNull ImageView itemImgPrimes) {
        this.rootView = rootView;
        this.itemImgPrimes = itemImgPrimes;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrimesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrimesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; attaching happens only through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_primes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrimesBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException naming rootView, even though the parameter is
        // annotated as non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is needed because the root is the image; a root of any other type throws
        // ClassCastException here.
        ImageView itemImgPrimes = (ImageView) rootView;

        return new ItemPrimesBinding((ImageView) rootView, itemImgPrimes);
    }
}
