/*
 * Maps either product model to a ShoppingListParam through a one-line extension function.
 */
package com.cysanex.fid.android.domain.models.favorites.shoppinglist.extensions

import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.product.ProductLegacy
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * Both product models map the same three fields.
 */
fun ProductLegacy.toShoppingListParam() = ShoppingListParam(
    gtin,
    name,
    packaging,
)

/**
 * The arguments are positional, so their order must match the order of ShoppingListParam's
 * constructor parameters.
 */
fun ProductPlp.toShoppingListParam() = ShoppingListParam(
    gtin,
    name,
    packaging,
)
