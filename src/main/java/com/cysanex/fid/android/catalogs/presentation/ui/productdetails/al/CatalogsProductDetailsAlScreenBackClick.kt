package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

private class CatalogsProductDetailsAlScreenBackClick(
    private val actioner: (ProductDetailsAction) -> Unit
) : () -> Unit {
    /**
     * Forwards back navigation as an action and pops nothing here.
     */
    override fun invoke() {
        actioner(ProductDetailsAction.OnBackClicked)
    }
}
