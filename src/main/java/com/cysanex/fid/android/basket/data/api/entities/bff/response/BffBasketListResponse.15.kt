/*
 * Maps a basket-list response body onto nested kotlinx.serialization classes, with @Keep stopping
 * code shrinking from removing or renaming them. BffBasketListResponse, Data, BffBasket and Prices
 * declare no properties of their own, so they only group Offer, BffDiscount and
 * DiscountArticleResponse under one path.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
class BffBasketListResponse {
    @Serializable
    @Keep
    class Data {

        @Serializable
        @Keep
        class BffBasket {
            /**
             * gtin is non-null and has no default, so decoding fails when gtin is missing or null.
             */
            @Serializable
            @Keep
            class Offer(
                val gtin: String,
                val quantity: Int?,
            ) {

                @Serializable
                @Keep
                class Prices {

                    @Keep
                    @Serializable
                    data class BffDiscount(
                        @SerialName("bundle")
                        val bundle: Int?,
                        @SerialName("discount_amount")
                        val discountAmount: Amount?,
                        @SerialName("end_date")
                        val endDate: String?,
                        @SerialName("financing_type_code")
                        val financingTypeCode: String?,
                        @SerialName("forced_price")
                        val forcedPrice: Amount?,
                        @SerialName("is_bonus")
                        val isBonus: Boolean?,
                        @SerialName("is_displayed_as_promo")
                        val isDisplayedAsPromo: Boolean?,
                        @SerialName("is_promotion")
                        val isPromotion: Boolean?,
                        @SerialName("label")
                        val label: String?,
                        @SerialName("mandate_id")
                        val mandateId: Long?,
                        @SerialName("quantity_of_triggered_discount")
                        val quantityOfTriggeredDiscount: Int?,
                        @SerialName("start_date")
                        val startDate: String?,
                        @SerialName("trigger_articles")
                        val triggerArticles: List<DiscountArticleResponse>? = null,
                        @SerialName("type")
                        val type: String?
                    )

                    /**
                     * Both fields default to null, so an empty object still decodes. Unlike Offer,
                     * an article here may have no gtin.
                     */
                    @Serializable
                    @Keep
                    data class DiscountArticleResponse(
                        val gtin: String? = null,
                        val quantity: Int? = null
                    )
                }
            }

        }

    }
}
