/*
 * Serializable wrapper where data is required and metadata and error default to null.
 */
package com.cysanex.fid.android.scan.data.model

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonServiceError
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSimpleMetadata
import kotlinx.serialization.Serializable

@Serializable
data class BasketBudgetBoxResponse(
    val data: Data,
    val metadata: BffSimpleMetadata? = null,
    val error: BffCommonServiceError? = null
)
