/*
 * Another singleton zero-argument callback whose invoke has an empty body and no effect.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import kotlin.jvm.functions.Function0

internal object CheckoutStep1AdditionalOrderScreen4 : Function0<Unit> {
    override fun invoke() {}
}
