/*
 * Serializable error body that maps string keys to lists of service errors. The whole map defaults
 * to null when absent.
 */
package com.cysanex.fid.android.scan.data.model

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonServiceError
import kotlinx.serialization.Serializable

@Serializable
data class BudgetBoxErrorResponse(
    val errors: Map<String, List<BffCommonServiceError>>? = null,
)
