/*
 * Sealed set of cart actions, each carrying a quantity: AddToCart defaults it to 0, and Dismiss
 * always passes 0.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

sealed class CartAction(open val quantity: Int) {

     data class AddToCart(override val quantity: Int = 0) : CartAction(quantity)

     data class AddToCartWithQuantity(override val quantity: Int) : CartAction(quantity)

     object Dismiss : CartAction(0)
}
