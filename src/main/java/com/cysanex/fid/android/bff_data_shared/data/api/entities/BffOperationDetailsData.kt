/*
 * Serializable operation details, read from snake_case JSON keys through their SerialName
 * annotations.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing bff_operations key decodes to an empty list, while the other three fields are
 * required.
 */
@Serializable
data class BffOperationDetailsData(
    @SerialName("bff_total_earned") val bffTotalEarned: BffAmount,
    @SerialName("bff_store") val bffStore: BffOperationStore,
    @SerialName("operation_date") val operationDate: String,
    @SerialName("bff_operations") val bffOperations: List<BffOperationLine> = emptyList()
)
