package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The error of a delivery-options answer: its code and message.
 */
@Serializable
@Keep
data class BffDeliveryOptionError(
    val code: String? = null,
    val message: String? = null,
)
