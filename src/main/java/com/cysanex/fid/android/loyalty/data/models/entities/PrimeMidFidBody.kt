/*
 * Maps a non-null list of CardsResponse to and from the JSON key "cards".
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrimeMidFidBody(
    @SerializedName("cards") val cards: List<CardsResponse>
)
