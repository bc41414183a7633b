/*
 * Describes the JSON body of a basket list response so that kotlinx.serialization can decode it
 * into nested read-only data classes. Decoding goes from the root through data to bffBasket, which
 * holds identifiers, Amount totals, offers and offer groups, plus optional estimated totals and
 * inactivity thresholds. @Keep on each class stops the Android code shrinker from removing or
 * renaming it.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Root wrapper whose payload sits under one required data key, so a body without that key fails to
 * decode.
 */
@Keep
@Serializable
data class BffBasketListResponse(
        val data: Data
) {
    /**
     * Holds a single basket object under the bffBasket key.
     */
    @Keep
    @Serializable
    data class Data(
            val bffBasket: BffBasket
    ) {
        /**
         * No property has a default, so with default Json settings every key must appear. The
         * non-null ones, such as basketId, offers and totalPriceAmount, also reject a JSON null,
         * while the estimated amounts and thresholds accept null.
         */
        @Keep
        @Serializable
        data class BffBasket(
                val basketId: String,
                val concessionId: String,
                val source: String?,
                val headerMessages: List<Message>,
                val orderColorGroup: String?,
                val excludedOfferNotice: String?,
                val totalPriceAmount: Amount,
                val totalSavingAmountWithoutReloc: Amount,
                val totalSavings: Amount,
                val offers: List<Offer>,
                val offerGroups: List<OfferGroup>,
                val lastUpdate: String?,
                val offerLineIncrementor: Int?,
                val userInactivityThreshold: Int?,
                val serviceInactivityThreshold: Int?,
                val estimatedTime: EstimatedTime?,
                val estimatedTotalPriceAmount: Amount?,
                val estimatedTotalSavingAmountWithoutReloc: Amount?,
                val estimatedTotalSavings: Amount?,
        ) {

            // A basket offer; every field is required in the serialized form, only gtin is non-null.
            @Keep
            @Serializable
            data class Offer(
                    val categoryLimit: OfferCategoryLimit?,
                    val cdbase: String?,
                    val gtin: String,
                    val isDigitalCard: Boolean?,
                    val isNonFood: Boolean?,
                    val messages: List<Message>?,
                    val name: String?,
                    val offerLine: Int?,
                    val offerTotalAmount: Amount?,
                    val pictures: List<Picture>?,
                    val prices: Prices?,
                    val purchasingMax: Int?,
                    val purchasingMin: Int?,
                    val purchasingStep: Int?,
                    val qtyToSell: Int?,
                    val quantity: Int?,
                    val subOffers: List<SubOffer>?,
            )
        }
    }
}
