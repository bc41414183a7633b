/*
 * Models one brand page segment for kotlinx.serialization; every field defaults to null, so a
 * segment can be built or decoded with any subset of its fields.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffBrandPageSegment(
    val id: String? = null,
    val type: String? = null,
    val visuals: BffBrandPageVisuals? = null,
    val title: String? = null,
    val content: String? = null,
    val products: List<BrandPageProduct>? = null
)
