/*
 * Serializable response carrying an optional BffLoyaltyPrimeTypes list and BffCmsMetadata, each
 * null when missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffLoyaltyPrimeTypesResponse(
    val data: List<BffLoyaltyPrimeTypes>? = null,
    val metadata: BffCmsMetadata? = null
)
