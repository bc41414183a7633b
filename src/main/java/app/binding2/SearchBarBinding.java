package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.design.demo.R;

import androidx.annotation.Nullable;

/**
 * A view binding class for the layout: component_search_bar.xml
 */
public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public SearchBarBinding(@NonNull final ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Binds the backing layout into a binding object.
     */
    @NonNull
    public static SearchBarBinding bind(@NonNull final View root) {
        // No child views are bound, so the root is the only thing checked. This throws even though
        // the parameter is marked non-null.
        if (root == null) {
            throw new NullPointerException("rootView");
        }



        // Throws ClassCastException unless root is a ConstraintLayout.
        return new SearchBarBinding((ConstraintLayout) root);
    }

    /**
     * Inflates the backing layout, and binds the resulting views into a binding object.
     */
    @NonNull
    public static SearchBarBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates the backing layout, {@code attach}es the root into the given parent,
     * and binds the resulting views into a binding object.
     */
    @NonNull
    public static SearchBarBinding inflateAndAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent only supplies layout params. With attachToRoot false, the layout root is returned
        // for bind().
        final View root = layoutInflater.inflate(R.layout.component_search_bar, parent, false);
        // Requires a non-null parent when attachToParent is true.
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
