/*
 * Single-argument callback that receives a consolidated basket product and ignores it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import app.basket3.BasketProductConsolidated

internal object SheetDismissedCallback : (BasketProductConsolidated) -> Unit {
    override fun invoke(product: BasketProductConsolidated) {}
}
