/*
 * Turns a Boolean callback into an edit-address event that carries the delivery and billing
 * addresses and the telephone given at construction.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

/**
 * Implements (Boolean) -> Unit, so an instance can be passed wherever a Boolean callback is
 * expected.
 */
class DeliveryAddressSectionCallback(
    private val actioner: (CheckoutStep2Event) -> Unit,
    private val deliveryAddress: Address,
    private val billingAddress: Address,
    private val telephone: String,
) : (Boolean) -> Unit {
    override fun invoke(isBillingChecked: Boolean) {
        // The category is read from the delivery address on each call.
        val addressCategory: AddressCategory = deliveryAddress.categoryValue
        // The billing address is sent whatever the flag's value, and the flag is passed on as
        // sameAddress.
        actioner.invoke(
            CheckoutStep2Event.DeliveryEvent.EditAddressPressed(
                billingAddress = billingAddress,
                deliveryAddress = deliveryAddress,
                deliveryCategory = addressCategory,
                deliveryTelephone = telephone,
                sameAddress = isBillingChecked
            )
        )
    }
}
