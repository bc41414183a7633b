package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Banniere is required here; AccountBalance is a String while AssociationClientClub is an Int.
 */
@Keep
data class ArsenalJOContentResponse(
    @field:JsonName("Banniere") val banner: ArsenalJOBannerResponse,
    @field:JsonName("AccountBalance") val accountBalance: String,
    @field:JsonName("AssociationClientClub") val associationClientClub: Int,
    @field:JsonName("AssociationClubName") val associationClubName: String
)
