/*
 * Decoded ad-items response with an optional ads list and an optional lucky-cart payload read from
 * the luckycart_response key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing.
 */
@Serializable
data class BffOneAdItemsResponseData(
    val ads: List<Ads>? = null,
    @SerialName("luckycart_response")
    val luckyCartResponse: BffLuckyCartResponse? = null
)
