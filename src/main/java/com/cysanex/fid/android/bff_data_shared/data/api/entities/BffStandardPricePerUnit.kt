package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The standard price per unit of measure; absent keys decode to null.
 */
@Serializable
data class BffStandardPricePerUnit(
    val value: BffPricePerUnitValue? = null,
    @SerialName("unit_of_measure") val unitOfMeasure: String? = null,
)
