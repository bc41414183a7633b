/*
 * Maps a member response: the "num_compte" and "statut_compte" keys to nullable strings, plus a
 * nullable list of LoyaltyCard.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyCardGetMemberResponse(
    @SerializedName("num_compte") val accountNumber: String?,
    @SerializedName("statut_compte") val statusAccount: String?,
    val cards: List<LoyaltyCard>?
)
