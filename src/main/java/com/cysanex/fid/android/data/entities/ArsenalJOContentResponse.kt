/*
 * Maps a content reply whose Banniere key becomes banner, next to balance and club association
 * fields.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The balance stays the String received, so any arithmetic must parse it first.
 */
@Keep
data class ArsenalJOContentResponse(
    @field:SerializedName("Banniere") val banner: ArsenalJOBannerResponse,
    @field:SerializedName("AccountBalance") val accountBalance: String,
    @field:SerializedName("AssociationClientClub") val associationClientClub: Int,
    @field:SerializedName("AssociationClubName") val associationClubName: String
)
