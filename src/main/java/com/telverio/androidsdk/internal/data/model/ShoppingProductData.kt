/*
 * Describes one shopping product decoded by kotlinx.serialization; every field defaults to null,
 * so a missing key decodes as null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

/**
 * The variants list may hold null entries, unlike widgetImages.
 */
@Serializable
data class ShoppingProductData(
    val id: String? = null,
    val description: String? = null,
    val href: String? = null,
    val mainImage: ShoppingMainImageData? = null,
    val widgetImages: List<ShoppingWidgetImages>? = null,
    val price: ShoppingPriceData? = null,
    val title: String? = null,
    val variants: List<ShoppingVariantData?>? = null,
    val link: String? = null,
    val availability: String? = null,
    val offerId: String? = null

)
