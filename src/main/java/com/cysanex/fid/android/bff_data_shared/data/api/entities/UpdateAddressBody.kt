/*
 * Serializable request body carrying an optional address list that defaults to null when not
 * supplied.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UpdateAddressBody(
    val addresses: List<AddressUserResponse>? = null,
)
