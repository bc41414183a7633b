/*
 * Nested kotlinx.serialization classes model a basket list response, and only the two innermost
 * data classes carry fields; @Keep stops code shrinking from removing the classes.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
class BffBasketListResponse {
    @Keep
    @Serializable
    class Data {
        @Keep
        @Serializable
        class BffBasket {
            @Keep
            @Serializable
            class BffDiscount {
                @Keep
                @Serializable
                data class DiscountArticle(
                    val gtin: String? = null,
                    val quantity: Int? = null
                )
            }

            @Keep
            @Serializable
            data class Co2(
                @SerialName("total_basket_distance_km")
                val totalBasketDistanceKm: Double?,
                @SerialName("total_basket_weight_kg")
                val totalBasketWeightKg: Double?,
                @SerialName("total_delivery_weight_kg")
                val totalDeliveryWeightKg: Double?,
                @SerialName("total_offers_weight_kg")
                val totalOffersWeightKg: Double?
            )
        }
    }
}
