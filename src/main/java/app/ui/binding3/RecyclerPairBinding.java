/*
 * Binds a layout whose root is itself a RecyclerView, so there are no children to find. inflate
 * creates the view and bind just casts it, giving a root field and a list field that are the same
 * object.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView primaryList;

    public RecyclerPairBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView primaryList) {
        this.rootView = rootView;
        this.primaryList = primaryList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the RecyclerView itself comes back; attaching requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.recycler_pair, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind resources to views defined in XML
        return bind(view);
    }

    @NonNull
    public static RecyclerPairBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the list
        RecyclerView primaryList = ((RecyclerView) rootView);

        // Same instance passed twice; a root that is not a RecyclerView fails at the cast above
        // with ClassCastException.
        return new RecyclerPairBinding(primaryList, primaryList);
    }
}
