/*
 * Describes the JSON shape of a basket list reply for kotlinx.serialization: an optional data
 * object holding a list of offers and an optional basket. Offer is declared inside BffBasket yet
 * is also the element type of Data.offers. An offer can hold further offers through subOffers, so
 * offers can nest to any depth.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With data defaulting to null, a reply without a data key still decodes, and callers must handle
 * the null.
 */
@Serializable
@Keep
internal class BffBasketListResponse(
    @SerialName("data")
    val data: Data? = null,
) {
    /**
     * Missing offers decode as an empty list rather than null, so callers can iterate them without
     * a null check.
     */
    @Serializable
    @Keep
    internal class Data(
        @SerialName("offers")
        val offers: List<BffBasket.Offer> = listOf(),
        @SerialName("basket")
        val basket: BffBasket? = null,
    ) {
        @Serializable
        @Keep
        internal class BffBasket(
            @SerialName("prices")
            val prices: Prices? = null,
            @SerialName("maxVisitsConstraint")
            val maxVisitsConstraint: MaxVisitsConstraint? = null,
        ) {
            /**
             * No property has a default, so a decoder with default settings requires every key,
             * even those whose values may be null. Only gtin must also be non-null.
             */
            @Serializable
            @Keep
            internal data class Offer(
                @SerialName("category_limit")
                val categoryLimit: OfferCategoryLimit?,
                @SerialName("cdbase")
                val cdbase: String?,
                @SerialName("gtin")
                val gtin: String,
                @SerialName("is_digital_card")
                val isDigitalCard: Boolean?,
                @SerialName("is_non_food")
                val isNonFood: Boolean?,
                @SerialName("messages")
                val messages: List<Message>?,
                @SerialName("name")
                val name: String?,
                @SerialName("offer_line")
                val offerLine: Int?,
                @SerialName("offer_total_amount")
                val offerTotalAmount: Amount?,
                @SerialName("pictures")
                val pictures: List<String>?,
                @SerialName("prices")
                val prices: Prices?,
                @SerialName("purchasing_max")
                val purchasingMax: Int?,
                @SerialName("purchasing_min")
                val purchasingMin: Int?,
                @SerialName("purchasing_step")
                val purchasingStep: Int?,
                @SerialName("qty_to_sell")
                val qtyToSell: Int?,
                @SerialName("quantity")
                val quantity: Int?,
                @SerialName("sub_offers")
                val subOffers: List<Offer>?,
            ) {
                /**
                 * Both fields default to null, so a message may omit either key.
                 */
                @Serializable
                @Keep
                internal data class Message(
                    @SerialName("code")
                    val code: String? = null,
                    @SerialName("message")
                    val message: String? = null,
                )
            }
        }
    }
}
