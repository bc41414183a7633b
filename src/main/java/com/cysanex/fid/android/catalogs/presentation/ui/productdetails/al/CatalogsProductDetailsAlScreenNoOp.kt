/*
 * Provides a click handler that ignores every invocation, for slots that require a callback.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

private object CatalogsProductDetailsAlScreenNoOp : () -> Unit {
    override fun invoke() { }
}
