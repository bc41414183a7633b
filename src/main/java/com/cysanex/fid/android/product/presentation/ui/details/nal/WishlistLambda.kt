/*
 * Adapts the actioner into a callback with no arguments that sends Header.Wishlist on each call.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

internal class WishlistLambda(private val actioner: (ProductDetailsAction) -> Unit) : () -> Unit {

    /**
     * Dispatches the wishlist action.
     */
    override fun invoke() = actioner(ProductDetailsAction.Header.Wishlist)
}
