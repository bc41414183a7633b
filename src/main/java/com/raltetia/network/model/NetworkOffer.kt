/*
 * Offer decoded from JSON, linking a campaign id to a creative; those two keys are required, while
 * an absent catalogItems key decodes as an empty list.
 */
package com.raltetia.network.model

import com.raltetia.modelmapper.model.NetworkCatalogItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkOffer(
    @SerialName("campaignId")
    val campaignId: String,
    @SerialName("creative")
    val creative: NetworkCreative,
    @SerialName("catalogItems")
    val catalogItems: List<NetworkCatalogItem> = emptyList()
)
