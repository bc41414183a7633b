package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

/**
 * Ignores every action, so passing this in wires no behavior to any click.
 */
private object CatalogsProductDetailsAlDialogScreenPreviewActioner : (ProductDetailsAction) -> Unit {
    override fun invoke(p1: ProductDetailsAction) { }
}
