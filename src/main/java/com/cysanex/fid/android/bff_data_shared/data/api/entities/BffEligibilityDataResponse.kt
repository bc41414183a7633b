/*
 * Serializable response envelope holding optional eligibility data, lists of errors keyed by
 * string, and metadata; each field defaults to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffEligibilityDataResponse(
    val data: BffEligibilityDataResponseData? = null,
    val errors: Map<String, List<BffCommonServiceError>>? = null,
    val metadata: BffSimpleMetadata? = null
)
