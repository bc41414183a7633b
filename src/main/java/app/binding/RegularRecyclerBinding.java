/*
 * Binds a layout whose root is a single RecyclerView. The inflate methods pass the root to bind,
 * which casts it and stores it as both rootView and recycler, so the two fields always refer to
 * the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import product.R;

public final class RegularRecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recycler;

    public RegularRecyclerBinding(@NonNull RecyclerView rootView,
                                   @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RegularRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static RegularRecyclerBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; if attachToParent is true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.holder_component_regular_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegularRecyclerBinding bind(@NonNull View rootView) {
        // Runtime guard, since the @NonNull annotation does not block null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new RegularRecyclerBinding(recyclerView, recyclerView);
    }
}
