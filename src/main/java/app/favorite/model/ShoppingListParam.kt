/*
 * Carries a product GTIN plus optional name and packaging, both empty by default.
 */
package app.favorite.model

import com.cysanex.fid.android.domain.models.product.Gtin

data class ShoppingListParam(
    val gtin: Gtin,
    val name: String = "",
    val packaging: String = ""
)
