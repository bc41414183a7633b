/*
 * Serializable pair of optional strings, with facilityServiceId mapped to the snake_case key
 * facility_service_id.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffFallback(
    val promise: String? = null,
    @SerialName(value = "facility_service_id")
    val facilityServiceId: String? = null,
)
