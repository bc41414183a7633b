/*
 * Wraps a layout with a FrameLayout root and no required children. inflate creates the view and
 * passes it to bind, which only null-checks it and casts it to FrameLayout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FrameRootBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FrameRootBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @NonNull
    public static FrameRootBinding bind(@NonNull View view) {
        // Only null is rejected here. Any other view reaches the cast, and a view of a different
        // type throws a ClassCastException there.
        if (view != null) {
            return new FrameRootBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FrameRootBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FrameRootBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root, and any parent
        // only supplies layout params. When attachToParent is true the view is added afterwards,
        // and a null viewGroup then throws.
        View inflate = layoutInflater.inflate(R.layout.frame_root, viewGroup, false);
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
