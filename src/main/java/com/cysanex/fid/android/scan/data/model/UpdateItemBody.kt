/*
 * Serializable record pairing a GTIN with an initial and a current quantity; initialQuantity uses
 * the serialized key initial_quantity.
 */
package com.cysanex.fid.android.scan.data.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UpdateItemBody(
    val gtin: String,
    @SerialName("initial_quantity")
    val initialQuantity: Int,
    val quantity: Int,
)
