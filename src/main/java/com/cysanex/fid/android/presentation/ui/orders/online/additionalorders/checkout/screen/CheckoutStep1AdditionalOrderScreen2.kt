/*
 * A singleton callback that accepts one consolidated basket product and returns Unit without
 * reading or acting on it.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import app.basket3.BasketProductConsolidated
import kotlin.jvm.functions.Function1

internal object CheckoutStep1AdditionalOrderScreen2 : Function1<BasketProductConsolidated, Unit> {
    override fun invoke(product: BasketProductConsolidated) {}
}
