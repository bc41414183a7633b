/*
 * Binds a small layout made of a root ConstraintLayout holding a button, an image and a text
 * label. The inflate overloads build the tree and delegate to bind, which finds the three children
 * by id and throws if any is missing. The object is built only after every lookup succeeds, so its
 * fields are always set.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonImageBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;

    public ButtonImageBinding2(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
            @NonNull ImageView iconImage, @NonNull TextView labelText) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonImageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root; attaching, when
        // requested, is done by addView, which requires a non-null parent.
        View view = inflater.inflate(R.layout.button_image2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind resources to views defined in XML
        return bind(view);
    }

    @NonNull
    public static ButtonImageBinding2 bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with the id of the missing view
        missingId: {
            // Each lookup is checked right away; a null result breaks out with id pointing at the
            // view that was not found.
            id = R.id.button_image2_action_button;
            Button actionButton = ((Button) ViewBindings.findChildViewById(rootView, id));
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.button_image2_icon_image;
            ImageView iconImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.button_image2_label_text;
            TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (labelText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is some other view
            // type.
            return new ButtonImageBinding2((ConstraintLayout) rootView, actionButton, iconImage,
                    labelText);
        }
        // Example: a layout missing only the label text leaves id at
        // R.id.button_image2_label_text, whose resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
