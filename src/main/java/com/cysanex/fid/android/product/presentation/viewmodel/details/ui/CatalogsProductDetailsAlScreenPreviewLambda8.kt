/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

internal object CatalogsProductDetailsAlScreenPreviewLambda8 : () -> Unit {
    override fun invoke() {}
}
