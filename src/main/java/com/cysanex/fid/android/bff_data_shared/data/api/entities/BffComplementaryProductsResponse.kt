/*
 * Serializable response of complementary product envelopes plus partial metadata, both null when
 * missing from JSON.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffComplementaryProductsResponse(
    override val data: List<BffComplementaryProductEnvelop>? = null,

    override val metadata: BffPartialMetadata? = null,
) : BffProductsResponse()
