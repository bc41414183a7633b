/*
 * A singleton callback that takes a string named date and returns Unit; its empty body ignores the
 * value.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import kotlin.jvm.functions.Function1

internal object CheckoutStep1AdditionalOrderStateful1 : Function1<String, Unit> {
    override fun invoke(date: String) {}
}
