/*
 * Serializable pair of a recommended-product list and partial metadata; either key may be absent
 * and defaults to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffRecommendedProducts(
    val data: BffRecommendedList? = null,
    val metadata: BffPartialMetadata? = null
)
