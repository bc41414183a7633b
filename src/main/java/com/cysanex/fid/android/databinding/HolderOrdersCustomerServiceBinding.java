/*
 * Wraps the holder_orders_customer_service layout, a FrameLayout root that holds one
 * CustomerServiceCardView, in a typed binding. inflate builds the layout and forwards the root to
 * bind. bind finds the card by ID and throws an exception if it is absent, so the card field is
 * never null.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.presentation.components.service.CustomerServiceCardView;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOrdersCustomerServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomerServiceCardView customerServiceCard;

    private HolderOrdersCustomerServiceBinding(@NonNull FrameLayout rootView,
            @NonNull CustomerServiceCardView customerServiceCard) {
        this.rootView = rootView;
        this.customerServiceCard = customerServiceCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderOrdersCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderOrdersCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the returned view is the FrameLayout root that bind expects;
        // attaching is a separate step.
        View root = inflater.inflate(R.layout.holder_orders_customer_service, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderOrdersCustomerServiceBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found, for the error message.
        int id;
        // Only one lookup is made, so when the block is left by the break, id always holds the
        // card's ID.
        missingId: {
            id = R.id.customerServiceCard;
            CustomerServiceCardView customerServiceCard = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceCard == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new HolderOrdersCustomerServiceBinding((FrameLayout) rootView, customerServiceCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
