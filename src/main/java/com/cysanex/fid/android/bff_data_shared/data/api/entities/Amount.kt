/*
 * Holds a money amount as an unscaled integer and a scale, read by Gson from snake_case JSON keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Amount(
    @SerializedName("unscaled_amount") val unscaledAmount: Int,
    @SerializedName("scale") val scale: Int,
    @SerializedName("currency") val currency: String
)
