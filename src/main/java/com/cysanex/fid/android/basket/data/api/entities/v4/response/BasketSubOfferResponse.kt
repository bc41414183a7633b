/*
 * Gson maps the basket API's gtin field here, and @Keep stops shrinking from removing it.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BasketSubOfferResponse(
    @SerializedName("gtin")
    val gtin: String
)
