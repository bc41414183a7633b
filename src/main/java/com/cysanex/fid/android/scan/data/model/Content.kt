/*
 * Serializable summary of wrapped items, with optional totals held as strings and optional integer
 * counts.
 */
package com.cysanex.fid.android.scan.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Content(
    val totalRD: String? = null,
    val totalRI: String? = null,
    val totalCostWithDiscount: String? = null,
    val totalCost: String? = null,
    val items: List<ItemWrapper>,
    val totalQuantity: Int? = null,
    val unknownItemDistinctNumber: Int? = null,
)
