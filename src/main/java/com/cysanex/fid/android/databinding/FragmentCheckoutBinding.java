/*
 * Wraps the fragment_checkout layout, whose root LinearLayout is the only view it exposes. bind
 * therefore does no child lookups and only checks the root and casts it.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentCheckoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentCheckoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentCheckoutBinding bind(@NonNull View view) {
        // Only a null view fails here, with a NullPointerException carrying the message rootView.
        // A non-null view that is not a LinearLayout fails in the cast instead.
        if (view != null) {
            return new FragmentCheckoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the inflated root, never the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_checkout, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
