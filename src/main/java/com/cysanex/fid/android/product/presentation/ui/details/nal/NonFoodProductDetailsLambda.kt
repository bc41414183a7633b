package com.cysanex.fid.android.product.presentation.ui.details.nal

internal object NonFoodProductDetailsLambda : (ProductDetailsAction) -> Unit {

    /**
     * Default action handler that ignores every action.
     */
    override fun invoke(it: ProductDetailsAction) = onAction(it)

    /**
     * Discards its argument, so invoke does nothing for any action.
     */
    fun onAction(it: ProductDetailsAction) = Unit
}
