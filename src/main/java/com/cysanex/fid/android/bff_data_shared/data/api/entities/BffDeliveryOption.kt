/*
 * Holds one delivery option decoded with kotlinx.serialization; category and freeThreshold become
 * null when their keys are absent, while every other key must be present in the JSON.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @Keep
data class BffDeliveryOption(
    val code: BffDeliveryOptionCode,
    @SerialName("default_option") val defaultOption: Boolean,
    val category: String? = null,
    val fee: BffDeliveryOptionFee,
    @SerialName("min_duration") val minDuration: BffDeliveryOptionDuration,
    @SerialName("max_duration") val maxDuration: BffDeliveryOptionDuration,
    @SerialName("free_threshold") val freeThreshold: BffDeliveryOptionFee? = null,
)
