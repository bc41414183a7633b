/*
 * Holds typed references to the views of the holder_offer_product_unavailable_basket layout, which
 * has a ConstraintLayout root and five child views. Callers get an instance either from inflate,
 * which builds the layout and then hands its root to bind, or from bind directly on a view they
 * have already inflated. bind resolves every child by ID before it constructs the object, so a
 * returned binding never has a null field. The constructor is private, so these factory methods
 * are the only way to obtain one.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOfferProductUnavailableBasketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonOfferProductUnavailableBasket;

    @NonNull
    public final Group groupOfferProductUnavailableBasket;

    @NonNull
    public final ImageView imageOfferProductUnavailableBasketIcon;

    @NonNull
    public final RecyclerView listOfferProductUnavailableBasket;

    @NonNull
    public final TextView textOfferProductUnavailableBasketDescription;

    /**
     * Private so that every instance comes out of bind, which has already checked that each
     * argument was found.
     */
    private HolderOfferProductUnavailableBasketBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonOfferProductUnavailableBasket,
            @NonNull Group groupOfferProductUnavailableBasket,
            @NonNull ImageView imageOfferProductUnavailableBasketIcon,
            @NonNull RecyclerView listOfferProductUnavailableBasket,
            @NonNull TextView textOfferProductUnavailableBasketDescription) {
        this.rootView = rootView;
        this.buttonOfferProductUnavailableBasket = buttonOfferProductUnavailableBasket;
        this.groupOfferProductUnavailableBasket = groupOfferProductUnavailableBasket;
        this.imageOfferProductUnavailableBasketIcon = imageOfferProductUnavailableBasketIcon;
        this.listOfferProductUnavailableBasket = listOfferProductUnavailableBasket;
        this.textOfferProductUnavailableBasketDescription = textOfferProductUnavailableBasketDescription;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, the type that bind cast the root
     * to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderOfferProductUnavailableBasketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderOfferProductUnavailableBasketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root. Attach
        // is always false here so that inflate returns the new root rather than the parent, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.holder_offer_product_unavailable_basket, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent set to true needs a non-null parent, otherwise this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderOfferProductUnavailableBasketBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // The statements after this block run only when a break leaves it. Example: if the button
        // is found but the group is not, the break happens with id set to the group's ID, the
        // later views are never searched, and the message names the group.
        missingId: {
            id = R.id.button_offer_product_unavailable_basket;
            Button buttonOfferProductUnavailableBasket = ViewBindings.findChildViewById(rootView, id);
            if (buttonOfferProductUnavailableBasket == null) {
                break missingId;
            }

            id = R.id.group_offer_product_unavailable_basket;
            // The Group is itself a child view. Under ConstraintLayout, setting its visibility
            // also changes the views it references, not just itself.
            Group groupOfferProductUnavailableBasket = ViewBindings.findChildViewById(rootView, id);
            if (groupOfferProductUnavailableBasket == null) {
                break missingId;
            }

            id = R.id.image_offer_product_unavailable_basket_icon;
            ImageView imageOfferProductUnavailableBasketIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageOfferProductUnavailableBasketIcon == null) {
                break missingId;
            }

            id = R.id.list_offer_product_unavailable_basket;
            RecyclerView listOfferProductUnavailableBasket = ViewBindings.findChildViewById(rootView, id);
            if (listOfferProductUnavailableBasket == null) {
                break missingId;
            }

            id = R.id.text_offer_product_unavailable_basket_description;
            TextView textOfferProductUnavailableBasketDescription = ViewBindings.findChildViewById(rootView, id);
            if (textOfferProductUnavailableBasketDescription == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout, for example
            // when bind is called on a view from a different layout.
            return new HolderOfferProductUnavailableBasketBinding((ConstraintLayout) rootView,
                    buttonOfferProductUnavailableBasket, groupOfferProductUnavailableBasket,
                    imageOfferProductUnavailableBasketIcon, listOfferProductUnavailableBasket,
                    textOfferProductUnavailableBasketDescription);
        }
        // getResourceName turns the int ID into its full package:id/entry name, so the message
        // points at the missing entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
