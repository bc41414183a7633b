/*
 * Binds a LinearLayout root that must contain one inner LinearLayout. bind casts the root, looks
 * up the inner layout by ID and stores the root view in both root and rootLayout. inflate creates
 * the tree and passes it to bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout innerLayout;

    public ThreeSectionBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout, @NonNull LinearLayout innerLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
    }

    @NonNull
    public static ThreeSectionBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a view that is not a LinearLayout fails with a
        // ClassCastException before the inner layout is checked.
        LinearLayout rootLayout = (LinearLayout) view;
        LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.three_section_inner_layout);
        if (innerLayout != null) {
            // The same view is passed twice, so root and rootLayout always refer to the same
            // object for bindings built by bind.
            return new ThreeSectionBinding(rootLayout, rootLayout, innerLayout);
        }
        // With only one required child there is no missingId variable. The message names the
        // resource for the integer ID written inline here, which getResourceName must be able to
        // resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363434)));
    }

    @NonNull
    public static ThreeSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ThreeSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.three_section, viewGroup, false);
        if (attachToParent) {
            // Attaching happens before bind, and it requires a non-null viewGroup whenever
            // attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
