/*
 * Binds the view_empty layout: a ConstraintLayout root holding a button, a Compose text button, an
 * icon, and message and title texts. inflate creates the view and defers to bind, which looks up
 * the five children by ID in a fixed order. The first child not found stops the lookup and
 * produces a NullPointerException naming that ID, so bind returns only after all five are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import res.R;

public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button emptyButton;

    @NonNull
    public final ComposeView callbackTextButton;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final TextView emptyTitle;

    public ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Button emptyButton, @NonNull ComposeView callbackTextButton, @NonNull ImageView emptyIcon, @NonNull TextView emptyMessage, @NonNull TextView emptyTitle) {
        this.rootView = rootView;
        this.emptyButton = emptyButton;
        this.callbackTextButton = callbackTextButton;
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.emptyTitle = emptyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its own root is what bind checks; when
        // attachToParent is true, the root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.view_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in this order: button, Compose button, icon, message, title. If both the icon
        // and the title are missing, the error names the icon ID because it is checked first.
        missingId: {
            id = R.id.button_empty_view;
            Button emptyButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyButton == null) {
                break missingId;
            }
            id = R.id.callback_text_button;
            ComposeView callbackTextButton = ViewBindings.findChildViewById(rootView, id);
            if (callbackTextButton == null) {
                break missingId;
            }
            id = R.id.image_view_empty_icon;
            ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }
            id = R.id.text_view_empty_message;
            TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }
            id = R.id.text_view_empty_title;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }
            // The cast to ConstraintLayout assumes the layout's root has that type.
            return new ViewEmptyBinding((ConstraintLayout) rootView, emptyButton, callbackTextButton, emptyIcon, emptyMessage, emptyTitle);
        }
        // Reached only through a break; id holds the last ID assigned, which is the one whose
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
