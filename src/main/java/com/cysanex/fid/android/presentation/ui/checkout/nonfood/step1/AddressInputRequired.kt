/*
 * Carries a checkout event saying whether billing and delivery addresses exist and whether a phone
 * number failed, optionally with the address and phone.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1

import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone

data class AddressInputRequired(
    val hasBillingAddress: Boolean,
    val hasDeliveryAddress: Boolean,
    val hasFailedPhoneNumber: Boolean,
    val address: Address? = null,
    val phoneNumber: Phone? = null,
) : NonFoodCheckoutEvent
