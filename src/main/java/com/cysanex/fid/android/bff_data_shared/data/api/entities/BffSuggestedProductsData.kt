/*
 * One suggested-products entry: suggestion metadata read from the serial key suggested_product,
 * plus a product; absent fields stay null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffSuggestedProductsData(
    @SerialName(value = "suggested_product")
    val suggestedProduct: BffProductMetadata? = null,
    val product: BffCommonProduct? = null,
)
