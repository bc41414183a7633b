package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * One product of a list answer, with the metadata the list gives it under its own key.
 */
abstract class BffProductEnvelop {
    abstract val metadata: BffProductMetadata?
    abstract val product: BffCommonProduct
}
