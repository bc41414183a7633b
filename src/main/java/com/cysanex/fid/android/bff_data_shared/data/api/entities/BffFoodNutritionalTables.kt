/*
 * Holds an optional list of entries, read from and written to the JSON key "inco_variante".
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName

/**
 * Because the list defaults to null, a payload without "inco_variante" still decodes.
 */
@kotlinx.serialization.Serializable
data class BffFoodNutritionalTables(
    @SerialName("inco_variante")
    val incoVariante: List<BffFoodNutritionalTablesIncoVariante>? = null
)
