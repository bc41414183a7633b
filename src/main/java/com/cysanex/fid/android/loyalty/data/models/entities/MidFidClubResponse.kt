/*
 * Maps the boolean "limit_club" flag and a nullable "clubs" list of ClubsResponse from JSON.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MidFidClubResponse(
    @SerializedName("limit_club") val limitClub: Boolean,
    @SerializedName("clubs") val clubs: List<ClubsResponse>?
)
