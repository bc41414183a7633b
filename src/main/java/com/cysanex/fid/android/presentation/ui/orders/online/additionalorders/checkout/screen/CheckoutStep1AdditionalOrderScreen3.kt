/*
 * A singleton zero-argument callback whose invoke returns at once and does nothing.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import kotlin.jvm.functions.Function0

internal object CheckoutStep1AdditionalOrderScreen3 : Function0<Unit> {
    override fun invoke() {}
}
