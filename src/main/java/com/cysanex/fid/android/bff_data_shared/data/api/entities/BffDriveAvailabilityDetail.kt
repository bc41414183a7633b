package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The drive availability of a store service: whether it is eligible and its promise.
 */
@Serializable
data class BffDriveAvailabilityDetail(
    val eligible: Boolean? = null,
    val promise: String? = null,
    @SerialName("facility_service_id")
    val facilityServiceId: String? = null,
)
