package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

private class CatalogsProductDetailsAlScreenEcoScoreClick(
    private val actioner: (ProductDetailsAction) -> Unit,
) : () -> Unit {
    /**
     * Sends the exit-confirmation action with a fixed eco-score address rather than any product
     * data.
     */
    override fun invoke() {
        actioner(ProductDetailsAction.OnConfirmationClickedExitDialog("https://www.shop.example/engagements/eco-score"))
    }
}
