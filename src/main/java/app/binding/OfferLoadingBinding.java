/*
 * Binds a layout that consists only of a FrameLayout root with no referenced children. inflate and
 * inflateAndAttach inflate it, optionally attach it to a parent, and hand the root to bind, which
 * casts it and wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import product.R;

public final class OfferLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public OfferLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static OfferLoadingBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.holder_offer_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferLoadingBinding bind(@NonNull View rootView) {
        // Null is rejected here at runtime, because @NonNull does not enforce it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new OfferLoadingBinding((FrameLayout) rootView);
    }
}
