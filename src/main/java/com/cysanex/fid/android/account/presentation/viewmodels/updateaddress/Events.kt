/*
 * Defines four event cases as a sealed interface, so a when over Events can cover each one; only
 * AddressesSaved carries no data.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.updateaddress

import com.cysanex.fid.android.domain.models.account.Address

sealed interface Events {
    data class UserNeedsToVerifyTheAddress(
        val addressModel: Address,
        val phone: String
    ) : Events
    data class ShowFillWithDeliveryAddressSwitch(val isChecked: Boolean) : Events
    data object AddressesSaved : Events
    data class Error(val throwable: Throwable) : Events
}
