/*
 * Maps one card's JSON "numCarte" key to a nullable card number.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyCard(@SerializedName("numCarte") val cardNumber: String?)
