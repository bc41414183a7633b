/*
 * Top-level card response: a nullable list of LoyaltyCardHolder read from the "card_holders" key.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyCardsResponse(@SerializedName("card_holders") val cardHolders: List<LoyaltyCardHolder>?)
