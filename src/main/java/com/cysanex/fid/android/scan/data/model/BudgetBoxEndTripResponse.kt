/*
 * Serializable envelope for an end-trip reply, holding payload, metadata and error as separate
 * fields. Each is nullable and defaults to null, so a body missing any of them still decodes.
 */
package com.cysanex.fid.android.scan.data.model

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonServiceError
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSimpleMetadata
import kotlinx.serialization.Serializable

@Serializable
data class BudgetBoxEndTripResponse(
    val data: DataEndTrip? = null,
    val metadata: BffSimpleMetadata? = null,
    val error: BffCommonServiceError? = null,
)
