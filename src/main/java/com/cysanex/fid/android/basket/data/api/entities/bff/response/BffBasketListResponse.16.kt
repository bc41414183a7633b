/*
 * Models a basket list response as nested data classes decoded with kotlinx.serialization. The
 * outer response holds an optional Data, which holds an optional basket with discounts and an id.
 * Offer, Prices, SubOffer and Service are nested inside the basket type. The only logic is
 * StandardPricePerMeasure.formatted, which builds a unit-price label. @Keep stops code shrinking
 * from removing or renaming these classes.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDeliveryOptionDuration
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffBasketListResponse(
    val data: Data?
) {
    @Serializable
    @Keep
    data class Data(
        val basket: BffBasket?
    ) {
        /**
         * Both fields are nullable, so an explicit JSON null decodes without error.
         */
        @Serializable
        @Keep
        data class BffBasket(
            val discounts: List<BffDiscount>?,
            val id: String?
        ) {
            /**
             * gtin is non-nullable and has no default, so decoding fails if it is missing or null.
             */
            @Serializable
            @Keep
            data class Offer(
                val gtin: String
            ) {
                @Serializable
                @Keep
                data class Prices(
                    val standardPricePerMeasure: StandardPricePerMeasure?
                ) {
                    @Serializable
                    @Keep
                    data class StandardPricePerMeasure(
                        @SerialName("price_per_unit_value")
                        val pricePerUnitValue: Amount?,
                        @SerialName("unit_measure")
                        val unitMeasure: String?
                    ) {
                        // Unit price in euros followed by the measure unit, e.g. "<price>/<unit>"
                        val formatted: String?
                            get() {
                                // The price is formatted before unitMeasure is checked, so this
                                // work runs even when the getter then returns null.
                                val formattedPrice = pricePerUnitValue?.amountWithScale.formatAsEuros()
                                // A null unitMeasure makes this getter return null.
                                return unitMeasure?.let { "$formattedPrice/$it" }
                            }
                    }
                }

                /**
                 * Like Offer, decoding requires a non-null gtin.
                 */
                @Serializable
                @Keep
                data class SubOffer(
                    val gtin: String
                )
            }

            /**
             * Fields with a null default may be left out of the JSON. The nullable fields without
             * a default must still appear, although their value may be null.
             */
            @Serializable
            @Keep
            data class Service(
                val discounts: List<Amount>?,
                val id: String?,
                val items: List<Item>?,
                val label: String? = null,
                @SerialName("service_amount")
                val serviceAmount: Amount?,
                @SerialName("service_amount_without_discount")
                val serviceAmountWithoutDiscount: Amount?,
                @SerialName("min_duration")
                val minDuration: BffDeliveryOptionDuration? = null,
                @SerialName("max_duration")
                val maxDuration: BffDeliveryOptionDuration? = null,
                @SerialName("min_date")
                val minDate: String? = null,
                @SerialName("max_date")
                val maxDate: String? = null
            )
        }
    }
}
