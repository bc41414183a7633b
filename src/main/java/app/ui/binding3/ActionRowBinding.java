/*
 * Holds typed references to the four children of the action_row layout: a Button, an ImageView and
 * two TextViews, under a ConstraintLayout root. inflate and inflateWithParent inflate that layout
 * and hand its root to bind. bind looks up each child by id, then either builds the binding or
 * throws an exception naming the first id it could not find. Callers that already have an inflated
 * root can call bind on it directly.
 */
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

    /**
     * Stores the given views as they are, with no null or type check. bind is the path that
     * confirms each child exists before it calls this constructor.
     */
    public ActionRowBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final Button action,
        @NonNull final ImageView icon,
        @NonNull final TextView title,
        @NonNull final TextView value
    ) {
        this.rootView = rootView;
        this.action = action;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up action, icon, title and value in that order and stops at the first one that is not
     * found. So if both title and value are absent, the message names only title. The root is cast
     * to ConstraintLayout only after all four lookups succeed; a root of another type fails there
     * with ClassCastException.
     */
    @NonNull
    public static ActionRowBinding bind(@NonNull final View view) {
        final int actionId = R.id.action;
        final Button action = ViewBindings.findChildViewById(view, actionId);
        if (action != null) {
            final int iconId = R.id.icon;
            final ImageView icon = ViewBindings.findChildViewById(view, iconId);
            if (icon != null) {
                final int titleId = R.id.title;
                final TextView title = ViewBindings.findChildViewById(view, titleId);
                if (title != null) {
                    final int valueId = R.id.value;
                    final TextView value = ViewBindings.findChildViewById(view, valueId);
                    if (value != null) {
                        return new ActionRowBinding((ConstraintLayout)view, action, icon, title, value);
                    }
                    return throwMissingId(view, valueId);
                }
                else {
                    return throwMissingId(view, titleId);
                }
            }
            else {
                return throwMissingId(view, iconId);
            }
        }
        else {
            return throwMissingId(view, actionId);
        }
    }

    @NonNull
    public static ActionRowBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // A null parent with attachToParent false creates the root without parent layout params
        // and leaves it detached.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ActionRowBinding inflateWithParent(
        @NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup,
        final boolean attachToParent
    ) {
        // Passing false here and calling addView separately means the parent, when given, supplies
        // layout params, while attachToParent alone decides whether the view is attached.
        // attachToParent true requires a non-null parent, or addView fails.
        final View root = layoutInflater.inflate(R.layout.action_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private static ActionRowBinding throwMissingId(@NonNull final View view, final int id) {
        // Always throws. Its return type lets each branch of bind write return
        // throwMissingId(...). getResourceName turns the int id into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
