package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Nested under the Banniere key of ArsenalJOContentResponse; gameUrl may be null.
 */
@Keep
data class ArsenalJOBannerResponse(
    @field:JsonName("Op_Code") val opCode: String,
    @field:JsonName("Op_Name") val opName: String,
    @field:JsonName("Game_Url") val gameUrl: String?
)
