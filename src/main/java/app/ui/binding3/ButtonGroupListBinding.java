/*
 * Holds typed references to the views of one layout: a root ConstraintLayout with a button, a
 * constraint Group, an image, a RecyclerView and a text view. Both inflate overloads create the
 * view tree and pass it to bind, and callers holding an already inflated tree can call bind
 * directly. bind resolves every child by id and throws before constructing anything if one is
 * absent, so a returned instance has all six fields set. getRoot gives the view to attach to a
 * container or set as content.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonGroupListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the views exactly as passed, with no lookups or checks; bind is the route that finds
     * them and confirms rootView is a ConstraintLayout.
     */
    public ButtonGroupListBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
            @NonNull Group contentGroup, @NonNull ImageView iconImage, @NonNull RecyclerView itemList,
            @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root gets no layout params from one and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // is the view bind needs; a given parent still shapes the root's layout params.
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        View view = inflater.inflate(R.layout.holder_offer_product_unavailable_basket, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind resources to views defined in XML
        return bind(view);
    }

    @NonNull
    public static ButtonGroupListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with the id of the missing view
        missingId: {
            // Lookups run in field order, and the first null result leaves the block, so ids after
            // a missing view are never looked up.
            id = R.id.button_offer_product_unavailable_basket;
            Button actionButton = ((Button) ViewBindings.findChildViewById(rootView, id));
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.group_offer_product_unavailable_basket;
            Group contentGroup = ((Group) ViewBindings.findChildViewById(rootView, id));
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.image_offer_product_unavailable_basket_icon;
            ImageView iconImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.list_offer_product_unavailable_basket;
            RecyclerView itemList = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
            if (itemList == null) {
                break missingId;
            }

            id = R.id.text_offer_product_unavailable_basket_description;
            TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ButtonGroupListBinding((ConstraintLayout) rootView, actionButton, contentGroup,
                    iconImage, itemList, titleText);
        }
        // id still holds the lookup that failed. For example, if only the RecyclerView is absent,
        // id is R.id.list_offer_product_unavailable_basket and the message ends with that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
