/*
 * Sends the exit-dialog confirmation action with one fixed target address, so every click requests
 * the same destination.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogsProductDetailsActions

private class CatalogsProductDetailsAlScreenEcoScoreClick(
    private val actioner: (CatalogsProductDetailsActions) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The address is a constant in this call and does not depend on the product shown.
        actioner(CatalogsProductDetailsActions.OnConfirmationClickedExitDialog("https://www.shop.example/engagements/eco-score"))
    }
}
