/*
 * Decodes a response body, via kotlinx.serialization, that lists a sub-basket's unavailable
 * products with paging metadata. The nested classes mirror the JSON nesting from data down to
 * per-item prices, and @SerialName maps snake_case keys onto the Kotlin properties. Every property
 * is nullable and defaults to null, so an absent key decodes to null instead of failing.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import com.cysanex.fid.android.basket.data.api.entities.v4.response.OfferPricePerMeasureResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPictures
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BasketUnavailableProductDataResponse(
    val `data`: Data? = null,
    val metadata: Metadata? = null
) {
    @Serializable
    @Keep
    data class Data(
        @SerialName("unavailable_products")
        val unavailableProducts: UnavailableProducts? = null
    ) {
        /**
         * The creation and modification dates stay as raw strings and are not parsed here.
         */
        @Serializable
        @Keep
        data class UnavailableProducts(
            @SerialName("creation_date")
            val creationDate: String? = null,
            @SerialName("facility_service_id")
            val facilityServiceId: String? = null,
            val id: String? = null,
            val items: List<Item>? = null,
            @SerialName("last_modified_date")
            val lastModifiedDate: String? = null,
            @SerialName("sub_basket_id")
            val subBasketId: String? = null,
            @SerialName("sub_basket_type")
            val subBasketType: String? = null
        ) {
            @Serializable
            @Keep
            data class Item(
                val gtin: String? = null,
                val label: String? = null,
                val packaging: String? = null,
                val pictures: BffPictures? = null,
                val prices: Prices? = null
            ) {
                /**
                 * Only the standard price per unit is mapped here.
                 */
                @Serializable
                @Keep
                data class Prices(
                    @SerialName("standard_price_per_unit")
                    val standardPricePerUnit: OfferPricePerMeasureResponse? = null
                )
            }
        }
    }

    /**
     * The page and result counts are null when the server omits them, not zero.
     */
    @Serializable
    @Keep
    data class Metadata(
        val self: String? = null,
        @SerialName("total_pages")
        val totalPages: Int? = null,
        @SerialName("total_results")
        val totalResults: Int? = null
    )
}
