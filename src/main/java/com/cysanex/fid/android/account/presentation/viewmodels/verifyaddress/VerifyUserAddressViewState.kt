/*
 * Immutable screen state for address verification: the entered address and telephone, suggestions,
 * the chosen option and loading flags.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress

import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.domain.models.account.Address

data class VerifyUserAddressViewState(
    val isLoading: Boolean = false,
    val addressModel: Address? = null,
    val telephone: String? = null,
    val dqeAddressSuggestions: List<DQEAddressModel> = emptyList(),
    val choice: VerificationChoice? = null,
    val isUpdatingAddress: Boolean = false,
) {
    /**
     * Rebuilt on each read as street, a newline, then postcode and city. For example, address1
     * "A", postcode "P" and city "C" give "A\nP C".
     */
    val addressFormatted: String
        get() = buildString {
            append(addressModel?.address1)
            append("\n")
            append(addressModel?.postcode)
            append(" ")
            append(addressModel?.city)
    }
}
