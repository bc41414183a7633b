package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The card holder is nullable, so callers must handle a missing card.
 */
@Keep
data class LoyaltyCardData(
    @c_2("loyalty_card")
    val loyaltyCard: LoyaltyCardHolder?
)
