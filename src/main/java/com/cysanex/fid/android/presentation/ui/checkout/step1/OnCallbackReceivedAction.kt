/*
 * Default handler for a basket product: invoke passes the product to onCallbackReceived, which
 * does nothing, so calling it has no effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import app.basket3.BasketProductConsolidated

object OnCallbackReceivedAction : (BasketProductConsolidated) -> Unit {
    override fun invoke(product: BasketProductConsolidated) {
        onCallbackReceived(product)
    }

    fun onCallbackReceived(product: BasketProductConsolidated) {
        // Default callback: does nothing.
    }
}
