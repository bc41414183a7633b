/*
 * Holds the decoded "data" object, whose "availability" key becomes the eligibility property.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the "availability" key is absent, eligibility defaults to null and decoding does not fail.
 */
@Serializable
data class BffDriveAvailabilityData(
    @SerialName("availability")
    val eligibility: BffDriveAvailabilityDetail? = null
)
