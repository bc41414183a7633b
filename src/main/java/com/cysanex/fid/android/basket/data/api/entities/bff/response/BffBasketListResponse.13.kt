/*
 * Describes the JSON shape of a basket list response for kotlinx.serialization: an optional data
 * wrapper holds baskets, each basket holds article offers and basket-level discounts, and each
 * offer holds a block of prices. Keep marks every class so code shrinking does not strip or rename
 * the types the serializer needs.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffBasketListResponse(
    val data: Data?
) {
    @Keep
    @Serializable
    data class Data(
        val baskets: List<BffBasket?>
    ) {
        @Keep
        @Serializable
        data class BffBasket(
            val articles: List<Offer?>?,
            val discounts: List<BffDiscount?>?
        ) {
            /**
             * Decoded by constant name, so the JSON must carry PRODUCT or DISCOUNT exactly; under
             * the default configuration any other string makes decoding fail.
             */
            @Serializable
            @Keep
            enum class BasketArticleType {
                PRODUCT,
                DISCOUNT
            }

            /**
             * prices is the only non-nullable field of an offer, so a null or absent prices value
             * makes decoding fail.
             */
            @Keep
            @Serializable
            data class Offer(
                @SerialName("article_id") val articleId: String?,
                val type: BasketArticleType?,
                val prices: Prices
            ) {
                /**
                 * Under the default Json configuration a property with no default value must be
                 * present even when nullable; here only filteredLoyaltyAmount, which defaults to
                 * null, may be missing.
                 */
                @Keep
                @Serializable
                data class Prices(
                    @SerialName("discount_amount") val discountAmount: Amount?,
                    val discounts: List<BffDiscount>?,
                    @SerialName("filtered_loyalty_amount") val filteredLoyaltyAmount: Amount? = null,
                    @SerialName("inflated_line_price") val inflatedLinePrice: Amount?,
                    @SerialName("inflated_unit_price") val inflatedUnitPrice: Amount?,
                    @SerialName("line_price") val linePrice: Amount?,
                    @SerialName("line_price_discounted") val linePriceDiscounted: Amount?,
                    @SerialName("loyalty_amount") val loyaltyAmount: Amount?,
                    @SerialName("sale_price") val salePrice: Amount?,
                    @SerialName("standard_price_per_measure") val standardPricePerMeasure: StandardPricePerMeasure?,
                    @SerialName("unit_price") val unitPrice: Amount?,
                ) {
                    /**
                     * Keys match the camelCase property names, unlike the snake_case names mapped
                     * for Prices. The discounts list of Prices refers to this type, because the
                     * nearest nested BffDiscount is the one that name resolves to.
                     */
                    @Keep
                    @Serializable
                    data class BffDiscount(
                        val bundle: Int?,
                        val discountAmount: Amount?,
                        val endDate: String?,
                        val financingTypeCode: String?,
                        val forcedPrice: Amount?,
                        val isBonus: Boolean?,
                        val isDisplayedAsPromo: Boolean?,
                        val isPromotion: Boolean?,
                        val label: String?,
                        val mandateId: Long?,
                        val quantityOfTriggeredDiscount: Int?,
                        val startDate: String?,
                        val triggerArticles: List<DiscountArticleResponse>?,
                        val type: String?,
                    )
                }
            }

            /**
             * Basket-level discount, the type used by BffBasket.discounts. It shares its simple
             * name with the price-level discount, so code outside these classes must qualify which
             * one it means.
             */
            @Keep
            @Serializable
            data class BffDiscount(
                val appliedArticles: List<AppliedArticleResponse?>,
                val appliedQuantity: Int?,
                val label: String?,
                val totalSavings: Amount?
            )
        }
    }

}
