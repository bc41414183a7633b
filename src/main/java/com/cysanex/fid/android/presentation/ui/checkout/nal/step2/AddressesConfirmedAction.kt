package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

/**
 * Opens the address screen of the category: the delivery address goes first, then the address of
 * the category (the billing one for billing), then the phone.
 */
internal class AddressesConfirmedAction(
    private val fragment: NonFoodCheckoutStep2Fragment,
) : (Address, Address, AddressCategory, String) -> Unit {

    override fun invoke(
        billingAddress: Address,
        deliveryAddress: Address,
        category: AddressCategory,
        phone: String,
    ) {
        fragment.navigateToAddress(
            deliveryAddress,
            if (category == AddressCategory.BILLING) billingAddress else deliveryAddress,
            category,
            phone,
        )
    }
}
