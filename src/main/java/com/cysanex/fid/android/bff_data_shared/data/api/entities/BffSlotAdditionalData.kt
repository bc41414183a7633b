/*
 * Describes optional extra slot data decoded from JSON; each field stays null when its key is
 * absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two fields read snake_case JSON keys through SerialName, while count uses its property name.
 */
@Serializable
data class BffSlotAdditionalData(
    val count: Int? = null,
    @SerialName("collab_delivery_type")
    val collabDeliveryType: String? = null,
    @SerialName("product_threshold_exceeded")
    val productThresholdExceeded: Boolean? = null,
)
