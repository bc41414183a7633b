/*
 * Turns each cart action into an add-to-cart-pressed event and sends it to the actioner.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

class AddToCartAction(
    private val actioner: (event: ProductDetailsEvent) -> Unit,
    private val productData: ProductData
) : (CartAction) -> Unit {
    override fun invoke(cartAction: CartAction) = emitProductAction(productAction = cartAction)
    private fun emitProductAction(productAction: CartAction) {
        // Only the quantity comes from the cart action; the offer and product are read from
        // productData on each call.
        actioner(ProductDetailsEvent.AddToCartEvent.OnAddToCartPressed(productAction.quantity,
            productData.currentOfferSelectedValue,
            productData.productValue))
    }
}
