/*
 * Carries one promo code for a request body, written under the serialized name promo_code.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.request

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AddPromoCodeBody(
    @SerialName("promo_code")
    val promoCode: String
)
