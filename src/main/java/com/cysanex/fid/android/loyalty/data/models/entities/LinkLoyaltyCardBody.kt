package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The card to link and the loyalty id token that proves its holder.
 */
@Keep
data class LinkLoyaltyCardBody(
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("id_token") val idTokenLoyalty: String,
)

/**
 * The card as the account now holds it (the keys of the account's cards).
 */
@Keep
data class LinkLoyaltyCardResponse(
    @SerializedName("num") val num: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("key") val key: Int = 0,
    @SerializedName("isSecFID") val isSecured: Boolean = false,
)
