/*
 * Models a basket list response for decoding with kotlinx.serialization. A wrapper holds optional
 * Data, which holds the basket list and a maintenance display URL, and each basket carries
 * discounts and an id. Service is nested under the basket type and describes a service's items,
 * amounts and delivery bounds.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDeliveryOptionDuration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, so the serializer still finds
 * it; data becomes null when the key is absent.
 */
@Keep 
@Serializable 
data class BffBasketListResponse(
    val data: Data? = null,
) {
    /**
     * SerialName maps the snake_case JSON keys; both fields default to null, so either key may be
     * left out.
     */
    @Keep 
    @Serializable 
    data class Data(
        @SerialName("basket_list") val basketList: List<BffBasket>? = null,
        @SerialName("create_basket_maintenance_display_url") val createBasketMaintenanceDisplayUrl: String? = null,
    ) {
        /**
         * discounts and id have no defaults, so under default Json settings a basket object
         * missing either key fails to decode, while an explicit null is accepted.
         */
        @Keep 
        @Serializable 
        data class BffBasket(
            val discounts: List<BffDiscount>?,
            val id: String?,
        ) {
            /**
             * Min and max dates stay as raw strings and are not parsed here; durations use the
             * shared delivery duration type.
             */
            @Keep
            @Serializable
            data class Service(
                val discounts: List<Amount>?,
                val id: String?,
                val items: List<Item>?,
                val label: String? = null,
                @SerialName("service_amount") val serviceAmount: Amount?,
                @SerialName("service_amount_without_discount") val serviceAmountWithoutDiscount: Amount?,
                @SerialName("min_duration") val minDuration: BffDeliveryOptionDuration? = null,
                @SerialName("max_duration") val maxDuration: BffDeliveryOptionDuration? = null,
                @SerialName("min_date") val minDate: String? = null,
                @SerialName("max_date") val maxDate: String? = null,
            )
        }
    }
}
