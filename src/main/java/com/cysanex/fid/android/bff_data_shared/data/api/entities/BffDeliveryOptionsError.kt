/*
 * Wraps the delivery-option error payload read from the JSON key errors.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * errors has no default, so decoding fails when the key is absent.
 */
@Serializable
@Keep
data class BffDeliveryOptionsError(
    val errors: BffDeliveryOptionError,
)
