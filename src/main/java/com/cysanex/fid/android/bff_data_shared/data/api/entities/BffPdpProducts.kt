/*
 * Deserializes an optional product and a list read from the "mixed_products" key; each defaults to
 * null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffPdpProducts(
    val product: BffCommonProduct? = null,
    @SerialName("mixed_products")
    val mixedProducts: List<BffCommonProduct>? = null
)
