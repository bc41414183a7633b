/*
 * Models one decoded video rendition: its file URL, width, container type and byte size.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent JSON keys still decode.
 */
@Serializable
data class BffVideoDataDto(
    @SerialName("file_url")
    val fileUrl: String? = null,
    val width: Int? = null,
    @SerialName("container_type")
    val containerType: String? = null,
    @SerialName("size_in_bytes")
    val sizeInBytes: Int? = null
)
