/*
 * Serializable pair of an address category and a flag for saving the address automatically.
 */
package com.cysanex.fid.android.account.presentation.navigation

import com.cysanex.fid.android.domain.models.AddressCategory
import kotlinx.serialization.Serializable

@Serializable
data class UserAddressDestination(
    val addressCategory: AddressCategory,
    val autoSaveAddress: Boolean
)
