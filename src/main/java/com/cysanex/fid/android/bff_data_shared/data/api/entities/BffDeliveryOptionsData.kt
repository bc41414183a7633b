/*
 * Holds the delivery options decoded from the JSON field delivery_options.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when that field is missing.
 */
@Serializable
@Keep
data class BffDeliveryOptionsData(
    @SerialName("delivery_options")
    val deliveryOptions: List<BffDeliveryOption>? = null,
)
