package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "data" of the stores-management eligibility answer; a missing key decodes to null.
 */
@Serializable
data class BffEligibilityDataResponseData(
    val eligibility: BffEligibility? = null,
    @SerialName(value = "eligibility_store")
    val eligibilityStore: BffEligibilityStore? = null,
)
