/*
 * Models the banner object nested under the Banniere key of ArsenalJOContentResponse.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only gameUrl may be null.
 */
@Keep
data class ArsenalJOBannerResponse(
    @field:SerializedName("Op_Code") val opCode: String,
    @field:SerializedName("Op_Name") val opName: String,
    @field:SerializedName("Game_Url") val gameUrl: String?
)
