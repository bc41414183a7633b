/*
 * Holds the address form's state as either a filled Address or a reset marker, so a when over
 * AddressState can handle both cases exhaustively.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.updateaddress

import com.cysanex.fid.android.domain.models.AddressCategory

sealed interface AddressState {
    /**
     * Every field has a default, so Address() yields a blank delivery address with lift set to
     * false.
     */
    data class Address(
        val addressCategory: AddressCategory = AddressCategory.DELIVERY,
        val address: String = "",
        val postcode: String = "",
        val city: String = "",
        val country: String = "",
        val telephone: String = "",
        val building: String = "",
        val digitalCode: String = "",
        val interphone: String = "",
        val floor: String = "",
        val lift: Boolean = false,
        val additionalInfo: String = ""
    ) : AddressState

    data object ResetAddressState : AddressState
}
