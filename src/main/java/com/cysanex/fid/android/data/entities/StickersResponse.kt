/*
 * Gson model of a sticker operation's name, code and URLs.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Its JSON keys are capitalized, unlike the snake_case keys elsewhere.
 */
@Keep
data class StickersResponse(
    @SerializedName("Op_Code") val opCode: String,
    @SerializedName("Game_Url") val gameUrl: String,
    @SerializedName("Banner_Url") val bannerUrl: String,
    @SerializedName("Op_Name") val opName: String,
)
