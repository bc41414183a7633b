/*
 * Defines the JSON shape of a basket list response as nested kotlinx.serialization classes. The
 * nesting only scopes the class names: no outer class holds an inner one as a property, and the
 * outer three levels decode as empty objects.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class BffBasketListResponse {


    @Keep
    @Serializable
    class Data {
        @Keep
        @Serializable
        data class BffBasket(
            private val type: String? = null

        ) {
            @Keep
            @Serializable
            class Offer {
                @Keep
                @Serializable
                data class Prices(
                    val discountAmount: Amount? = null,

                    ) {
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
                        // The only field that may be missing from the payload.
                        val triggerArticles: List<DiscountArticleResponse>? = null,
                        val type: String?
                    )
                }


            }
        }
    }

}
