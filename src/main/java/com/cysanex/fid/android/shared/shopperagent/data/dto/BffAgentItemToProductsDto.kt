/*
 * Pairs an optional item with its product details; products has no default, so decoding fails when
 * that key is missing.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffAgentItemToProductsDto(
    val item: String? = null,
    val products: List<BffAgentProductDetailsDto>,
)
