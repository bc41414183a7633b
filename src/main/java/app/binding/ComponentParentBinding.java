/*
 * Binds a ConstraintLayout holding an arrow image, a title text and a separator view.
 * inflateAndAttach inflates the layout and optionally adds it to the parent, then bind looks up
 * the three children in turn and builds the binding. The first child that is not found ends the
 * search, and the exception names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import product.R;

public final class ComponentParentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor takes titleText before separator, unlike the field order, and bind passes
     * the arguments in exactly this order.
     */
    public ComponentParentBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView imageArrow, @NonNull TextView titleText, @NonNull View separator) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.titleText = titleText;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ComponentParentBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.holder_component_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentParentBinding bind(@NonNull View rootView) {
        // id keeps the ID of the last lookup. For example, if the arrow and title are found but
        // view_sep is missing, id remains R.id.view_sep and that resource name ends up in the
        // exception.
        int id;
        id = R.id.holder_image_arrow;
        ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageArrow != null) {
            id = R.id.holder_text_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.view_sep;
                View separator = ViewBindings.findChildViewById(rootView, id);
                if (separator != null) {
                    // The cast requires the inflated root to be a ConstraintLayout, otherwise
                    // ClassCastException is thrown.
                    return new ComponentParentBinding((ConstraintLayout) rootView, imageArrow, titleText, separator);
                }
            }
        }
        // Reached only after a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
