/*
 * Declares the nested shapes that kotlinx.serialization decodes a basket list reply into: Data
 * wraps one BffBasket, which holds offers, an error message, a loyalty card and emitted coupons.
 * @Keep stops code shrinking from removing or renaming these classes, so their generated
 * serializers still match the JSON.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @Keep
class BffBasketListResponse {
    @Serializable @Keep
    class Data(

        private val basket: BffBasket?,
    ) {
        /**
         * No property here carries SerialName, so each JSON key must match the property name
         * exactly.
         */
        @Serializable @Keep
        class BffBasket(
            private val id: String?,
            private val type: String?,
            private val offers: List<Offer?>?,
            private val errorMessage: ErrorMessage?,
            private val loyaltyCard: LoyaltyCard?,
            private val couponsEmitted: List<EmittedCoupon?>?
        ) {
            /**
             * The JSON key error_code maps to errorCode, while message and type use their property
             * names as keys.
             */
            @Serializable @Keep
            data class ErrorMessage(
                @SerialName("error_code") val errorCode: String?,
                val message: String?,
                val type: String?
            )

            /**
             * ean is non-nullable with no default, so a coupon object without it fails to decode.
             */
            @Serializable @Keep
            data class EmittedCoupon(
                val ean: String
            )

            @Serializable @Keep
            data class LoyaltyCard(
                val id: String?,
                val type: String?
            )

            /**
             * gtin has neither a nullable type nor a default, so an offer missing it makes
             * decoding of the whole reply throw.
             */
            @Serializable @Keep
            data class Offer(
                private val gtin: String,
                private val offerLine: Int?,
                private val subOffers: List<SubOffer>?,
                private val quantity: Int?,
                private val qtyToSell: Int?,
                private val cdbase: String?,
                private val isNonFood: Boolean?,
                private val pictures: List<Picture>?,
                private val name: String?,
                private val purchasingMin: Int?,
                private val purchasingMax: Int?,
                private val purchasingStep: Int?,
                private val prices: Prices?,
                private val offerTotalAmount: Amount?,
                private val messages: List<Message>?,
                private val categoryLimit: OfferCategoryLimit?,
                private val isDigitalCard: Boolean?
            )
        }
    }
}
