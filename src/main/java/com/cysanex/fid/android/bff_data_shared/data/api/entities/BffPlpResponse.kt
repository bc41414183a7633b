/*
 * Holds an optional list of BffPlpProduct and metadata; kotlinx.serialization fills each with null
 * when its field is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffPlpResponse(
    val data: List<BffPlpProduct>? = null,
    val metadata: BffFullMetadata? = null
)
