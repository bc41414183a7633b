/*
 * Holds typed references to the four child views of the holder_order_loyalty_card layout, two
 * images and two text views, under its ConstraintLayout root. inflate builds the layout and passes
 * its root to bind, and bind can also be called on a view that is already inflated. An instance
 * exists only after all four lookups succeed, so no public field is ever null.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOrderLoyaltyCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView loyaltyCardArrowImage;

    @NonNull
    public final ImageView loyaltyCardImage;

    @NonNull
    public final TextView loyaltyCardNumber;

    @NonNull
    public final TextView loyaltyCardType;

    /**
     * Private; bind is the only place that calls it, and it does so only after checking each
     * argument.
     */
    private HolderOrderLoyaltyCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView loyaltyCardArrowImage, @NonNull ImageView loyaltyCardImage,
            @NonNull TextView loyaltyCardNumber, @NonNull TextView loyaltyCardType) {
        this.rootView = rootView;
        this.loyaltyCardArrowImage = loyaltyCardArrowImage;
        this.loyaltyCardImage = loyaltyCardImage;
        this.loyaltyCardNumber = loyaltyCardNumber;
        this.loyaltyCardType = loyaltyCardType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderOrderLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate with a null parent and no attach, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderOrderLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so that inflate returns the new root, which bind needs. When
        // attaching is asked for, addView does it below.
        View root = inflater.inflate(R.layout.holder_order_loyalty_card, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderOrderLoyaltyCardBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // The lookups run in a fixed order and stop at the first miss. Example: if only
        // loyalty_card_number is absent, both images are found, id is left at the number's ID,
        // loyalty_card_type is never searched, and the thrown message names the number.
        missingId: {
            id = R.id.loyalty_card_arrow_image;
            ImageView loyaltyCardArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyCardArrowImage == null) {
                break missingId;
            }

            id = R.id.loyalty_card_image;
            ImageView loyaltyCardImage = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyCardImage == null) {
                break missingId;
            }

            id = R.id.loyalty_card_number;
            TextView loyaltyCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyCardNumber == null) {
                break missingId;
            }

            id = R.id.loyalty_card_type;
            TextView loyaltyCardType = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyCardType == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new HolderOrderLoyaltyCardBinding((ConstraintLayout) rootView, loyaltyCardArrowImage,
                    loyaltyCardImage, loyaltyCardNumber, loyaltyCardType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
