/*
 * Kotlinx-serializable metadata with a required self string and an optional count, which is null
 * when omitted.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffCmsMetadata(
    val self: String,
    val count: Int? = null,
)
