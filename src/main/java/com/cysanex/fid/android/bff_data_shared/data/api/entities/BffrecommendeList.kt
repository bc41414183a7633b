/*
 * Carries a search keyword and its products, read by kotlinx.serialization from the keys
 * search_keyword and products.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be absent from the payload.
 */
@Serializable
data class BffrecommendeList(
    @SerialName("search_keyword")
    val searchKeyword: String? = null,
    val products: List<BffCommonProduct>? = null
)
