/*
 * Serializable float range with optional bff_min and bff_max bounds.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * min and max have no defaults, so decoding fails when either key is absent.
 */
@Serializable
public data class BffRangeInterval(
    val min: Float,
    val max: Float,

    @SerialName("bff_min")
    val minBff: Float? = null,

    @SerialName("bff_max")
    val maxBff: Float? = null
)
