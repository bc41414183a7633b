/*
 * Closed set of address-form events: one carries a snapshot of every field, and the other asks to
 * reset the state.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.address

import com.cysanex.fid.android.domain.models.AddressCategory

sealed interface AddressFormEvent {
    /**
     * Defaults are empty strings, no lift and the DELIVERY category, so a bare Address() stands
     * for a blank delivery form.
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
        val additionalInfo: String = "",
    ) : AddressFormEvent

    data object ResetAddressState : AddressFormEvent
}
