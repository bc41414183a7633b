/*
 * JSON request body, serialized with kotlinx.serialization, that names a loyalty card and the
 * sub-basket ids to synchronize.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.request

import androidx.annotation.Keep
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if either key is absent, although loyalty_card may be null.
 */
@Keep
@Serializable
data class BffSynchronizeBasketRequest(
    @Required @SerialName("loyalty_card") val loyaltyCard: LoyaltyCard?,
    @Required @SerialName("sub_basket_ids") val subBasketIds: List<String>
)
