/*
 * Facilities search response holding a store list and its metadata.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept input missing either key.
 */
@Serializable
data class BffFacilitiesSearchEnvelop(
    val data: BffStoresList? = null,
    val metadata: BffFullMetadata? = null

)
