package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

/**
 * Forwards both addresses, the category and the phone unchanged. Billing comes before delivery,
 * both here and in the call.
 */
private class AddressesConfirmedAction(
    private val fragment: NonFoodCheckoutStep2Fragment,
) : (Address, Address, AddressCategory, String) -> Unit {

    override fun invoke(
        billingAddress: Address,
        deliveryAddress: Address,
        category: AddressCategory,
        phone: String,
    ) {
        fragment.navigateToAddressOf(billingAddress, deliveryAddress, category, phone)
    }
}
