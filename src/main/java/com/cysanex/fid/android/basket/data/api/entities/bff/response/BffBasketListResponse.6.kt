/*
 * Describes the JSON shape of a basket list response for decoding with kotlinx.serialization. The
 * outer classes only group the nested types. The real content sits in BffBasket, which holds an
 * optional delivery site, a basket list, a mode and a type.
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

        /**
         * mode is the only non-null property, so input where it is null fails to decode. Nullable
         * properties without defaults are still expected as keys unless the Json instance is
         * configured otherwise.
         */
        @Keep
        @Serializable
        class BffBasket(
            val deliverySite: DeliverySite?,
            val baskets: List<Basket>?,
            val mode: String,
            val type: String?
        ) {

            /**
             * SerialName maps wire keys to differently named properties; for example, the key
             * basket_cart_id fills deliverySiteId. Renaming a Kotlin property here does not change
             * what is read, but changing a SerialName does.
             */
            @Keep
            @Serializable
            class Basket(
                @SerialName("id")
                val basketId: String?,
                @SerialName("staged")
                val isStaged: Boolean?,
                @SerialName("basket_cart_id")
                val deliverySiteId: String?,
                @SerialName("cartType")
                val basketType: String?,
                val createdAt: String?,
                @SerialName("userClientId")
                val userClientId: String? = null,
                val computedAmounts: BffComputedAmounts?,
                val discounts: List<BffDiscount>?
            )

            @Keep
            @Serializable
            data class BffComputedAmounts(
                @SerialName("total_monetary_amount_including_taxes_without_returnable_bags")
                val totalMonetaryAmountIncludingTaxesWithoutReturnableBags: Amount?,

                @SerialName("total_inflated_monetary_amount_including_taxes_without_returnable_bags")
                val totalInflatedMonetaryAmountIncludingTaxesWithoutReturnableBags: Amount?
            )

            /**
             * Unlike Basket, these properties are read under their own names. bundle, forcedPrice
             * and label default to null, so they may be left out of the input.
             */
            @Keep
            @Serializable
            data class BffDiscount(
                val bundle: Int? = null,
                val amount: Amount?,
                val endDate: String?,
                val forcedPrice: Amount? = null,
                val financingTypeCode: String?,
                val isBonus: Boolean?,
                val isDisplayedAsPromo: Boolean?,
                val isPromotion: Boolean?,
                val label: String? = null,
                val mandateId: Long?,
                val promoCode: String?,
                val quantityOfTriggeredDiscount: Int?,
                val startDate: String?,
                val triggerArticles: List<DiscountArticle>?,
                val type: String?
            )
        }
    }

}
