/*
 * Serializable route carrying a product GTIN string, used as a type-safe navigation destination.
 */
package com.cysanex.fid.android.product.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data class ProductDetailAl(val gtin: String)
