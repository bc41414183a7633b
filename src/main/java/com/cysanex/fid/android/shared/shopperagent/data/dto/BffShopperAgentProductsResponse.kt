/*
 * Kotlinx-serializable response carrying optional metadata, item-to-product entries and recipe
 * details.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null when missing from the payload.
 */
@Serializable
@Keep
data class BffShopperAgentProductsResponse(
    val metadata: FullMetadata? = null,
    val data: List<BffAgentItemToProductsDto>? = null,
    val recipes: List<BffRecipeDetailsDto>? = null,
)
