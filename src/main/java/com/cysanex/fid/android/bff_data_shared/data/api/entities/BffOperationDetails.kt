/*
 * Holds one operation's details decoded from JSON with kotlinx.serialization, including its nested
 * benefit data.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every key is present.
 */
@Serializable
data class BffOperationDetails(
    @SerialName("operation_date")
    val operationDate: String,
    val location: String,
    @SerialName("store_code")
    val storeCode: String,
    val operation: String,
    @SerialName("operation_line")
    val operationLine: String,
    val benefits: BffOperationBenefits,
)
