/*
 * Function object that forwards each add-to-cart quantity unchanged to the wrapped callback.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal class AddToCart(
    private val onAddToCartClick: (Int) -> Unit
) :
    (Int) -> Unit {
    override fun invoke(quantity: Int) {
        onAddToCartClick(quantity)
    }
}
