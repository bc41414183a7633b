/*
 * Decodes an image's link fields, alt text and dimensions, all kept as strings; every field
 * defaults to null, so missing keys still decode.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffImageDetailsDto(
    val url: String? = null,
    val uri: String? = null,
    val alt: String? = null,
    val width: String? = null,
    val height: String? = null
)
