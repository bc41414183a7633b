/*
 * Maps the serialized key "url" onto backgroundUrl, which stays null when that key is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OneAdVisualUrl(
    @SerialName("url")
    val backgroundUrl: String? = null
)
