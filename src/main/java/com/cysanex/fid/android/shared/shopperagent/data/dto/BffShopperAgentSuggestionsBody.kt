/*
 * Serializable request body wrapping an optional basket.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The basket is null unless supplied.
 */
@Serializable
@Keep
data class BffShopperAgentSuggestionsBody(
    val basket: BasketDto? = null,
)
