package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The ID list cannot be null but may be empty. The loyalty card is optional.
 */
@Keep
data class SynchronizeBasketRequest(
    @JsonName("sub_basket_ids")
    val subBasketIds: List<String>,
    @JsonName("loyalty_card")
    val loyaltyCard: LoyaltyCardRequest?,
)
