/*
 * Pairs a nested price amount with its unit of measure, read from the unit_of_measure key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffPricePerUnit(
    val value: BffPricePerUnitValue,
    @SerialName("unit_of_measure") val unitOfMeasure: String,
)
