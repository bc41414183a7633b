/*
 * Groups one holder's cards, read from the JSON "carte" key as a nullable list.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyCardHolder(@SerializedName("carte") val cards: List<LoyaltyCard>?)
