/*
 * Serializable request body for sponsored items in which every field defaults to null, so callers
 * set only the criteria they need; luckyCartBody is serialized under the key luckycart.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffSponsoredItemsBody(
    val facilityServiceIds: List<String>? = null,
    val slotId: String? = null,
    val searchTerm: String? = null,
    val categories: List<String>? = null,
    val productFilters: List<ProductFilters>? = null,
    val options: List<Options>? = null,
    val consents: Consent? = null,
    @SerialName("luckycart")
    val luckyCartBody: LuckyCartBody? = null
)
