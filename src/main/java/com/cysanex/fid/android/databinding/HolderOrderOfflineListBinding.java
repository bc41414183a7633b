/*
 * Holds typed references to the six child views of the holder_order_offline_list layout, five text
 * views and one plain View, under a ConstraintLayout root. inflate creates the layout and hands
 * its root to bind, and bind can also wrap a view inflated elsewhere. bind looks up every child by
 * ID and constructs the object only when all of them are present. A returned binding therefore has
 * no null field, and because the fields are final its references never change.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOrderOfflineListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textHolderOrderOfflineAmount;

    @NonNull
    public final TextView textHolderOrderOfflineDate;

    @NonNull
    public final TextView textHolderOrderOfflineDetails;

    @NonNull
    public final TextView textHolderOrderOfflineStoreAddress;

    @NonNull
    public final TextView textHolderOrderOfflineStoreName;

    /**
     * Typed as View rather than a widget subclass, so only generic View calls such as
     * setVisibility are available on it without a cast.
     */
    @NonNull
    public final View viewHolderOrderDetailsProductDivider;

    /**
     * Private so that callers go through bind, which ensures each argument is non-null.
     */
    private HolderOrderOfflineListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textHolderOrderOfflineAmount,
            @NonNull TextView textHolderOrderOfflineDate,
            @NonNull TextView textHolderOrderOfflineDetails,
            @NonNull TextView textHolderOrderOfflineStoreAddress,
            @NonNull TextView textHolderOrderOfflineStoreName,
            @NonNull View viewHolderOrderDetailsProductDivider) {
        this.rootView = rootView;
        this.textHolderOrderOfflineAmount = textHolderOrderOfflineAmount;
        this.textHolderOrderOfflineDate = textHolderOrderOfflineDate;
        this.textHolderOrderOfflineDetails = textHolderOrderOfflineDetails;
        this.textHolderOrderOfflineStoreAddress = textHolderOrderOfflineStoreAddress;
        this.textHolderOrderOfflineStoreName = textHolderOrderOfflineStoreName;
        this.viewHolderOrderDetailsProductDivider = viewHolderOrderDetailsProductDivider;
    }

    /**
     * Returns the root that bind cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderOrderOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is built without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderOrderOfflineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets LayoutInflater give the root layout params that
        // suit parent, while still returning the root itself, which bind needs instead of the
        // parent.
        View root = inflater.inflate(R.layout.holder_order_offline_list, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderOrderOfflineListBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // A break from any check jumps past the return to the throw below, with id left at the ID
        // being looked up. Example: if the first four text views are found but
        // text_holder_order_offline_store_name is missing, the fifth ID is current, its name is
        // reported, and the divider is never searched.
        missingId: {
            id = R.id.text_holder_order_offline_amount;
            TextView textHolderOrderOfflineAmount = ViewBindings.findChildViewById(rootView, id);
            if (textHolderOrderOfflineAmount == null) {
                break missingId;
            }

            id = R.id.text_holder_order_offline_date;
            TextView textHolderOrderOfflineDate = ViewBindings.findChildViewById(rootView, id);
            if (textHolderOrderOfflineDate == null) {
                break missingId;
            }

            id = R.id.text_holder_order_offline_details;
            TextView textHolderOrderOfflineDetails = ViewBindings.findChildViewById(rootView, id);
            if (textHolderOrderOfflineDetails == null) {
                break missingId;
            }

            id = R.id.text_holder_order_offline_store_address;
            TextView textHolderOrderOfflineStoreAddress = ViewBindings.findChildViewById(rootView, id);
            if (textHolderOrderOfflineStoreAddress == null) {
                break missingId;
            }

            id = R.id.text_holder_order_offline_store_name;
            TextView textHolderOrderOfflineStoreName = ViewBindings.findChildViewById(rootView, id);
            if (textHolderOrderOfflineStoreName == null) {
                break missingId;
            }

            id = R.id.view_holder_order_details_product_divider;
            View viewHolderOrderDetailsProductDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewHolderOrderDetailsProductDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a ConstraintLayout.
            return new HolderOrderOfflineListBinding((ConstraintLayout) rootView,
                    textHolderOrderOfflineAmount, textHolderOrderOfflineDate,
                    textHolderOrderOfflineDetails, textHolderOrderOfflineStoreAddress,
                    textHolderOrderOfflineStoreName, viewHolderOrderDetailsProductDivider);
        }
        // This line is reached only after a failed lookup. getResourceName turns the int ID into
        // its package:id/entry name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull result of bind: a caller either gets a full binding or an
        // exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
