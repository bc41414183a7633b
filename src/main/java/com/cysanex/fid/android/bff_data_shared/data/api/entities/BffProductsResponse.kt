package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * A list answer of the products BFF: the product envelops and the response metadata.
 */
abstract class BffProductsResponse {
    abstract val data: List<BffProductEnvelop>?
    abstract val metadata: BffPartialMetadata?
}
