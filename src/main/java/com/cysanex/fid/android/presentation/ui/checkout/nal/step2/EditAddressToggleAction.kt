/*
 * Builds the edit-address event from the addresses and telephone fixed at construction, plus the
 * edit-mode flag given on each call, then hands it to the actioner.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import com.cysanex.fid.android.domain.models.account.Address

/**
 * Handle the edit address mode toggling
 */
internal class EditAddressToggleAction(
    private val actioner: (CheckoutStep2Event) -> Unit,
    private val billingAddress: Address,
    private val deliveryAddress: Address,
    private val telephone: String,
) : (Boolean) -> Unit {

    override fun invoke(editMode: Boolean) {
        // The category comes from the billing address, not from the delivery address.
        actioner(
            CheckoutStep2Event.DeliveryEvent.OnEditAddressPressed(
                billingAddress = billingAddress,
                deliveryAddress = deliveryAddress,
                category = billingAddress.category,
                phone = telephone,
                isEditingAddress = editMode
            )
        )
    }
}
