/*
 * Describes one game entry decoded by kotlinx serialization: operation code and name, game and
 * banner URLs, and alternative text.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Keep
@Serializable
data class IceMobileGamesResponse(

        @SerialName("Op_Code")
        val opCode: String? = null,

        @SerialName("Game_Url")
        val gameUrl: String? = null,

        @SerialName("Banner_Url")
        val bannerUrl: String? = null,

        @SerialName("Op_Name")
        val opName: String? = null,

        @SerialName("text_alt")
        val textAlt: String? = null
)
