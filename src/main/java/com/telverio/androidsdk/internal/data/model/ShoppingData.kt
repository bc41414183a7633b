/*
 * Shopping display settings decoded by kotlinx.serialization: visibility flags, colors as integer
 * lists, a cta object and a product list.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys still decode; both color lists default to empty and
 * the rest to null, and products may hold null entries.
 */
@Serializable
data class ShoppingData(
    val backgroundMode: String? = null,
    val color: List<Int>? = emptyList(),
    val cta: ShoppingCtaData? = null,
    val shape: String? = null,
    val showDescription: Boolean? = null,
    val startIcon: String? = null,
    val showIcon: Boolean? = null,
    val showPrice: Boolean? = null,
    val showSalePrice: Boolean? = null,
    val products: List<ShoppingProductData?>? = null,
    val textColor: List<Int>? = emptyList(),
)
