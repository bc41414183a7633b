/*
 * Wraps an optional common product that defaults to null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffPlpProduct(
    val product: BffCommonProduct? = null,
)
