/*
 * Holds one store service read from JSON by Gson, keyed by the snake_case names.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * minAmount is nullable but has no default, so Kotlin callers must pass it explicitly.
 */
data class StoreServiceBffResponse(
    @SerializedName("facility_service_id")
    val facilityServiceId: String,
    @SerializedName("collab_delivery_type")
    val collabDeliveryType: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("min_amount")
    val minAmount: DeliveryFeeResponse.FeeAmount?,
    @SerializedName("delivery_fees")
    val deliveryFees: List<DeliveryFeeResponse>,
)
