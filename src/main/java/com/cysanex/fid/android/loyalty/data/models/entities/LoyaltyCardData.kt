/*
 * Wraps the loyalty card holder that Gson reads from a reply.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The card is nullable, so callers must handle its absence.
 */
@Keep
data class LoyaltyCardData(
    @SerializedName("loyalty_card")
    val loyaltyCard: LoyaltyCardHolder?
)
