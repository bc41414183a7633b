/*
 * Takes one BasketProductConsolidated and does nothing with it when called.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import app.basket3.BasketProductConsolidated

private val Lambda5: (BasketProductConsolidated) -> Unit = { _ ->}
