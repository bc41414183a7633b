/*
 * Ignores three Ints, two Booleans and a BasketProductConsolidated, and does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import app.basket3.BasketProductConsolidated

private val Lambda5: (Int, Int, Boolean, Boolean, Int, BasketProductConsolidated) -> Unit = { _, _, _, _, _, _
    ->}
