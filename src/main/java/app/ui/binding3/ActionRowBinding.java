package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Binding for action_row: a ConstraintLayout root with an action button, an icon, and title and
 * value text views, all required.
 */
public final class ActionRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button action;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    public ActionRowBinding(
        @NonNull final ConstraintLayout constraintLayout,
        @NonNull final Button button,
        @NonNull final ImageView imageView,
        @NonNull final TextView textView,
        @NonNull final TextView textView2
    ) {
        this.rootView = constraintLayout;
        this.action = button;
        this.icon = imageView;
        this.title = textView;
        this.value = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionRowBinding bind(@NonNull final View view) {
        // Views are looked up in the order action, icon, title, value. The first one not found
        // among the descendants of view ends the bind, and later ones are never checked.
        final int id = R.id.action;
        final Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            final int id2 = R.id.icon;
            final ImageView imageView = ViewBindings.findChildViewById(view, id2);
            if (imageView != null) {
                final int id3 = R.id.title;
                final TextView textView = ViewBindings.findChildViewById(view, id3);
                if (textView != null) {
                    final int id4 = R.id.value;
                    final TextView textView2 = ViewBindings.findChildViewById(view, id4);
                    if (textView2 != null) {
                        // The root itself must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ActionRowBinding((ConstraintLayout)view, button, imageView, textView, textView2);
                    }
                    return throwMissingId(view, id4);
                }
                else {
                    return throwMissingId(view, id3);
                }
            }
            else {
                return throwMissingId(view, id2);
            }
        }
        else {
            return throwMissingId(view, id);
        }
    }

    @NonNull
    public static ActionRowBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ActionRowBinding inflateWithParent(
        @NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup,
        final boolean attachToParent
    ) {
        // Inflated with attachToRoot false, so the parent only supplies layout params and bind
        // receives the layout root. attachToParent true requires a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.action_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    private static ActionRowBinding throwMissingId(@NonNull final View view, final int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
