/*
 * Gson request body that lists the sub-basket ids to synchronize, with an optional loyalty card
 * that may be null.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SynchronizeBasketRequest(
    @SerializedName("sub_basket_ids")
    val subBasketIds: List<String>,
    @SerializedName("loyalty_card")
    val loyaltyCard: LoyaltyCardRequest?,
)
