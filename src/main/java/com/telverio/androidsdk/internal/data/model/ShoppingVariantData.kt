/*
 * Serializable variant record with price, images and selected options. Every field defaults to
 * null, so absent keys still decode.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShoppingVariantData(
    @SerialName("_id")
    val id: String? = null,
    val availability: String? = null,
    val price: ShoppingPriceData? = null,
    val widgetImages: List<ShoppingWidgetImages>? = null,
    val selectedOptions: List<ShoppingSelectedOptions?>? = null,
    val offerId: String? = null,
)
