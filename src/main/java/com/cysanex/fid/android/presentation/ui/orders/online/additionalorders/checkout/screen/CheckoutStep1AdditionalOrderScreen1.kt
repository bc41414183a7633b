/*
 * A singleton six-argument callback that takes three integers, two flags and a consolidated basket
 * product and returns Unit. Each call hands all six arguments to a private helper with an empty
 * body, so it has no effect.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import app.basket3.BasketProductConsolidated
import kotlin.jvm.functions.Function6

internal object CheckoutStep1AdditionalOrderScreen1 :
    Function6<Int, Int, Boolean, Boolean, Int, BasketProductConsolidated, Unit> {
    private fun ignoreArgs(
        firstValue: Int,
        secondValue: Int,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdValue: Int,
        product: BasketProductConsolidated,
    ) {
    }

    override fun invoke(
        firstValue: Int,
        secondValue: Int,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdValue: Int,
        product: BasketProductConsolidated,
    ) {
        // Forwards every argument unchanged and in order; the helper's empty body makes this a
        // no-op.
        ignoreArgs(firstValue, secondValue, firstFlag, secondFlag, thirdValue, product)
    }
}
