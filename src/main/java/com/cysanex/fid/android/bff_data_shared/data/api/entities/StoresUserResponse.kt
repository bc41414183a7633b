/*
 * Decoded with kotlinx.serialization rather than Gson; the anabel key fills anabelKey, which stays
 * null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StoresUserResponse(
    @SerialName("anabel")
    val anabelKey: String? = null,
)
