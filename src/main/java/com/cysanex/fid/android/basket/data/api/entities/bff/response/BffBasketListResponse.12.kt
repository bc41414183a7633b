/*
 * Nested kotlinx-serialization classes that model a basket list response, each marked @Keep so
 * code shrinking keeps it and its name. The outer classes only group types; the offer's limit,
 * picture and price records carry the fields.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class BffBasketListResponse {
    @Serializable
    @Keep
    class Data {
        @Serializable
        @Keep
        class BffBasket(
            private val discounts: List<BffDiscount>?
        ) {
            @Serializable
            @Keep
            class Offer {
                @Serializable
                @Keep
                data class OfferCategoryLimit(
                    val label: String? = null,
                    val unit: String? = null,
                    val value: Long? = null
                )

                @Serializable
                @Keep
                data class Picture(
                    val order: Int?,
                    val path: String?
                )

                @Serializable
                @Keep
                data class Prices(
                    val discountAmount: Amount?,
                    val discounts: List<BffDiscount>?,
                    val filteredLoyaltyAmount: Amount? = null,
                    val inflatedLinePrice: Amount?,
                    val inflatedUnitPrice: Amount?,
                    val linePrice: Amount?,
                    val linePriceDiscounted: Amount?,
                    val loyaltyAmount: Amount?,
                    val salePrice: Amount?,
                    val standardPricePerMeasure: StandardPricePerMeasure?,
                    val unitPrice: Amount?
                )
            }
        }
    }
}
