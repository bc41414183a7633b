/*
 * Wraps the holder_product_search_history layout, whose root is a single TextView. The binding
 * therefore has no child fields, and getRoot is the only view it exposes. inflate creates the
 * TextView and passes it to bind, which checks it for null and casts it.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class HolderProductSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private HolderProductSearchHistoryBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that inflate returns the TextView itself. If attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.holder_product_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderProductSearchHistoryBinding bind(@NonNull View rootView) {
        // A runtime check that backs the @NonNull annotation, since the annotation alone does not
        // stop a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException.
        return new HolderProductSearchHistoryBinding((TextView) rootView);
    }
}
