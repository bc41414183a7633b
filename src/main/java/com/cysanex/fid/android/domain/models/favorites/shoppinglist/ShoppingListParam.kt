/*
 * Carries a product's Gtin plus optional name and packaging, both defaulting to empty.
 */
package com.cysanex.fid.android.domain.models.favorites.shoppinglist

import com.cysanex.fid.android.domain.models.product.Gtin

data class ShoppingListParam(
    val gtin: Gtin,
    val name: String = "",
    val packaging: String = ""
)
