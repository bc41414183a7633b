/*
 * Binds a layout whose root view is itself a RecyclerView, so the binding has no children to look
 * up. inflate creates the view and bind only casts it, giving a root and a list field that point
 * to the same object.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView primaryList;

    public DualRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView primaryList) {
        this.rootView = rootView;
        this.primaryList = primaryList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is the RecyclerView itself, not the parent;
        // attaching needs a non-null parent.
        View view = inflater.inflate(R.layout.dual_recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind resources to views defined in XML
        return bind(view);
    }

    @NonNull
    public static DualRecyclerBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the list
        RecyclerView primaryList = ((RecyclerView) rootView);

        // Both arguments are the same instance, so rootView and primaryList are interchangeable; a
        // root that is not a RecyclerView fails at the cast with ClassCastException.
        return new DualRecyclerBinding(primaryList, primaryList);
    }
}
