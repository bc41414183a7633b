package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A delivery duration: its value in the given unit.
 */
@Serializable
@Keep
data class BffDeliveryOptionDuration(
    val value: Int? = null,
    val unit: String? = null,
)
