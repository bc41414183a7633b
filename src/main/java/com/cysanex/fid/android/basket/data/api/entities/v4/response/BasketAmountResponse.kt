/*
 * Carries a basket amount from the API response as a currency code plus an unscaled integer amount
 * and its scale.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each field is nullable and defaults to null, so a response that lacks any of these keys still
 * yields an instance.
 */
@Serializable
@Keep
data class BasketAmountResponse(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("scale")
    val scale: Int? = null,
    @SerializedName("unscaled_amount")
    val unscaledAmount: Int? = null
)
