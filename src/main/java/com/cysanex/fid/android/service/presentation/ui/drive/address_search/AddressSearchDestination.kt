/*
 * Serializable holder for the address text typed so far, with two string key constants alongside
 * it.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.address_search

import kotlinx.serialization.Serializable

@Serializable
data class AddressSearchDestination(
    val currentTypedAddress: String
) {
    companion object {
        const val ADDRESS_KEY = "ADDRESS_KEY"
        const val CURRENT_TEXT_TYPED = "CURRENT_TEXT_TYPED"
    }
}
