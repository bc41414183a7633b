/*
 * Holds one game entry read from a JSON reply, with Gson matching each key to a property.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArsenalGameContentResponse(
    @field:SerializedName("Op_Code") val opCode: String,
    @field:SerializedName("Game_Url") val gameUrl: String?,
    @field:SerializedName("Banner_Url") val bannerUrl: String?,
    @field:SerializedName("Op_Name") val opName: String,
    @field:SerializedName("text_alt") val textAlt: String
)
