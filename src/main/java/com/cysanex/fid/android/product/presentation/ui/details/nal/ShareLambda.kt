/*
 * Adapts the actioner into a callback with no arguments that sends Header.Share.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

internal class ShareLambda(private val actioner: (ProductDetailsAction) -> Unit) : () -> Unit {

    /**
     * Dispatches the share action.
     */
    override fun invoke() = actioner(ProductDetailsAction.Header.Share)
}
