package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The metadata of a response that is not paged: only the link to itself.
 */
@Serializable
data class BffPartialMetadata(
    val self: String? = null,
)
