package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * Root envelope:  { "data": { ... } }
 * data:           BffDriveAvailabilityData
 *   └─ availability: BffDriveAvailabilityDetail
 */
@Serializable
data class BffDriveOmrAvailability(
    val data: BffDriveAvailabilityData? = null
)
