package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class ArsenalGameContentResponse(
    @field:JsonName("Op_Code") val opCode: String,
    @field:JsonName("Game_Url") val gameUrl: String?,
    @field:JsonName("Banner_Url") val bannerUrl: String?,
    @field:JsonName("Op_Name") val opName: String,
    @field:JsonName("text_alt") val textAlt: String
)
