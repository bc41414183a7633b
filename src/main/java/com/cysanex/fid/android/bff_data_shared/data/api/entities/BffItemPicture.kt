/*
 * Models one decoded picture entry; every field defaults to null, so absent JSON keys still
 * decode.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffItemPicture(
    val path: String? = null,
    val order: Int? = null,
    @SerialName("media_file_type") val mediaFileType: String? = null
)
