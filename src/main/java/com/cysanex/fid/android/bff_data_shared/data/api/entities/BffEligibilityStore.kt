package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The store the eligibility check falls back on, with the facility service it offers at the address.
 */
@Serializable
data class BffEligibilityStore(
    @SerialName(value = "detailed_facility_service")
    val detailedFacilityService: BffDetailedFacilityService? = null,
)

@Serializable
data class BffDetailedFacilityService(
    val id: String = "",
    val name: String = "",
    @SerialName(value = "facility_service_id")
    val facilityServiceId: String = "",
)
