/*
 * Closed set of outcomes for the address screen: a verification prompt, a switch state, an error,
 * or a save notice.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.address

import com.cysanex.fid.android.domain.models.account.Address

sealed interface AddressUiEffect {
    data class UserNeedsToVerifyTheAddress(val addressModel: Address, val phone: String) : AddressUiEffect

    data class ShowFillWithDeliveryAddressSwitch(val isChecked: Boolean) : AddressUiEffect

    /**
     * Keeps the whole Throwable, not just its message.
     */
    data class Error(val throwable: Throwable) : AddressUiEffect

    data object AddressesSaved : AddressUiEffect
}
