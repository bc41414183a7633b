/*
 * Converts three product sources into shopping-list add requests that share fixed values: type
 * NAVIGATION, product type PRODUCT, quantity 1 and an empty manufacturer. Only the category, GTIN
 * code and name come from the source.
 */
package com.cysanex.fid.android.data.entities

import com.cysanex.fid.android.domain.models.product.ProductItem
import com.cysanex.fid.android.domain.models.product.ProductLegacy
import app.favorite.model.ShoppingListParam

/**
 * A null packaging text becomes an empty category here.
 */
fun ProductLegacy.toShoppingListItemFromLegacy() =
    ShoppingListItemToAddRequest(
        type = "NAVIGATION",
        category = this.packagingText ?: "",
        gtinCode = this.gtinCode,
        productType = "PRODUCT",
        nameText = this.name,
        quantity = 1,
        manufacturer = String()
    )

/**
 * Uses the SKU as the category and the ID as the GTIN code.
 */
fun ProductItem.toShoppingListItemFromProduct() =
    ShoppingListItemToAddRequest(
        type = "NAVIGATION",
        category = this.sku,
        gtinCode = this.id,
        productType = "PRODUCT",
        nameText = this.name,
        quantity = 1,
        manufacturer = String()
    )

fun ShoppingListParam.toShoppingListItemFromCatalog() = ShoppingListItemToAddRequest(
    type = "NAVIGATION",
    category = this.packagingType,
    gtinCode = this.gtinCode,
    productType = "PRODUCT",
    nameText = this.nameText,
    quantity = 1,
    manufacturer = String()
)
