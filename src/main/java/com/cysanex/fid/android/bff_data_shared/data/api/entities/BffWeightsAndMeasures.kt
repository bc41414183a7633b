/*
 * Serializable group of five optional measurements; the two snake_case JSON keys map to camelCase
 * properties, and any key missing from the input leaves its property null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffWeightsAndMeasures(
    @SerialName("net_weight")
    val netWeight: BffNetWeight? = null,
    @SerialName("gross_weight")
    val grossWeight: BffGrossWeight? = null,
    val height: BffHeight? = null,
    val length: BffLength? = null,
    val width: BffWidth? = null
)
