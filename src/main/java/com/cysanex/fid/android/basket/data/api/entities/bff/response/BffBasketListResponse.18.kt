/*
 * Describes, for kotlinx.serialization, the shape of a basket list response: Data, BffBasket and
 * Service are empty classes that only group the nested Item, which holds all the properties.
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
        class BffBasket {
            @Keep
            @Serializable
            class Service {
                /**
                 * Each property is nullable; the JSON key unit_price maps to unitPrice, and the
                 * other keys match the property names.
                 */
                @Keep
                @Serializable
                data class Item(
                    val cdbase: String?,
                    val gtin: String?,
                    val name: String?,
                    val quantity: Int?,
                    @SerialName("unit_price") val unitPrice: Amount?
                )
            }
        }
    }
}
