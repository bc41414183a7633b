/*
 * Binds a layout with a root ConstraintLayout, two text views and one plain view. Both inflate
 * overloads create the tree and pass it to bind, which looks up the three children in order and
 * throws at the first missing one. Only a fully resolved set of views reaches the constructor.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;

    public TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull View divider) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view at the layout root; attaching through addView
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.holder_offer_product_mixing_basket, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind resources to views defined in XML
        return bind(view);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with the id of the missing view
        missingId: {
            // Fields are filled from these ids in order: the first text view, the second text
            // view, then the plain view.
            id = R.id.basket_mixing_discount_count;
            TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (titleText == null) {
                break missingId;
            }

            id = R.id.basket_mixing_discount_text;
            TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (subtitleText == null) {
                break missingId;
            }

            // This child is bound as a plain View, so any view class with this id passes; only its
            // presence is checked, and no cast can fail here.
            id = R.id.basket_mixing_discount_top_space;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new TextPairBinding((ConstraintLayout) rootView, titleText, subtitleText, divider);
        }
        // Example: if both text views are found but the third id is absent, id is
        // R.id.basket_mixing_discount_top_space and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
