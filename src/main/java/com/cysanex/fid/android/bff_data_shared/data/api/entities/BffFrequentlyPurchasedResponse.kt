/*
 * Decodes a frequently purchased products response; a missing data list or metadata becomes null
 * instead of failing decoding.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffFrequentlyPurchasedResponse(
    override val data: List<BffFrequentlyPurchasedProductEnvelop>? = null,
    override val metadata: BffPartialMetadata? = null
) : BffProductsResponse()
