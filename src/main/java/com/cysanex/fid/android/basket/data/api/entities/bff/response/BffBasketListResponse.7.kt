/*
 * Describes the shape of a basket list JSON response for kotlinx.serialization: the outer response
 * class nests Data, which nests BffBasket, which nests the BffDiscount record holding promotion
 * and financing fields. The classes carry no logic, so only their structure, key names and
 * defaults shape decoding.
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
        class BffBasket(
            val type: String?
        ) {
            @Keep
            @Serializable
            data class BffDiscount(
                val bundle: Int? = null,
                @SerialName("discount_amount")
                val amount: Amount?,
                @SerialName("end_date")
                val endDate: String?,
                @SerialName("forced_price")
                val forcedPrice: Amount? = null,
                @SerialName("financing_type_code")
                val financingTypeCode: String?,
                @SerialName("is_bonus")
                val isBonus: Boolean?,
                @SerialName("is_displayed_as_promo")
                val isDisplayedAsPromo: Boolean?,
                @SerialName("is_promotion")
                val isPromotion: Boolean?,
                val label: String? = null,
                @SerialName("mandate_id")
                val mandateId: Long?,
                @SerialName("promo_code")
                val promoCode: String?,
                @SerialName("quantity_of_triggered_discount")
                val quantityOfTriggeredDiscount: Int?,
                @SerialName("start_date")
                val startDate: String?,
                @SerialName("trigger_articles")
                val triggerArticles: List<DiscountArticle>?,
                val type: String?
            )
        }
    }
}
