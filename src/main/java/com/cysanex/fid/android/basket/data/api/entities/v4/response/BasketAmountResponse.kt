package com.cysanex.fid.android.basket.data.api.entities.v4.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode successfully.
 */
@Serializable
@Keep
data class BasketAmountResponse(
    @c_2("currency")
    val currency: String? = null,
    @c_2("scale")
    val scale: Int? = null,
    @c_2("unscaled_amount")
    val unscaledAmount: Int? = null
)
