/*
 * Serializable model of one operation line, mapping JSON keys to its fields.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing labels decode as empty strings and a missing quantity as null, but amount has no default
 * and must be present.
 */
@Serializable
public data class BffOperationLine(
    @SerialName("product_label") val productLabel: String = "",
    @SerialName("bff_label") val bffProductLabel: String = "",
    @SerialName("product_quantity") val productQuantity: Int? = null,
    val amount: BffAmount,
)
