/*
 * Gives typed access to a layout whose root is a FrameLayout and which has no looked-up children.
 * Both inflate overloads end in bind, which only checks the view for null and casts it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FrameHolderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FrameHolderBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @NonNull
    public static FrameHolderBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView. A view that is not
        // a FrameLayout fails at the cast with a ClassCastException.
        if (view != null) {
            return new FrameHolderBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FrameHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FrameHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so it only supplies layout
        // params. The view is attached on the next line, which needs a non-null viewGroup whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.frame_holder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
