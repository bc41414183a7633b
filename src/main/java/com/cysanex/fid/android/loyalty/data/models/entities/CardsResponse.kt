package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One club of a [PrimeMidFidBody]: the club (prime) id and "Y" to join it or "N" to leave it.
 */
@Keep
data class CardsResponse(
    @SerializedName("club_name") val clubName: String,
    @SerializedName("subscription") val subscription: String,
)
