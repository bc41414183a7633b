/*
 * Forwards a dismiss click as the OnDismissed action, once per invocation.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

private class CatalogsProductDetailsAlScreenDismissClick(
    private val actioner: (ProductDetailsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        actioner(ProductDetailsAction.OnDismissed)
    }
}
