/*
 * Serializable response holding data, metadata and errors, each nullable and defaulting to null
 * when its JSON field is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffValidateOrderResponse(
    val data: BffValidateOrderResponseData? = null,
    val metadata: BffValidateOrderResponseMetadata? = null,
    val errors: BffOrderErrors? = null
)
