/*
 * Serializable filter pairing an optional key with its values; fields missing from the input
 * decode as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilters(
    val key: String? = null,
    val value: List<String>? = null
)
