package com.cysanex.fid.android.product.presentation.ui.details.nal

/**
 * Holds only the dispatcher, and every call sends the same Back action.
 */
internal class HeaderBackLambda(private val actioner: (ProductDetailsAction) -> Unit) : () -> Unit {

    /**
     * Dispatches the back action from the header.
     */
    override fun invoke() = actioner(ProductDetailsAction.Back)
}
