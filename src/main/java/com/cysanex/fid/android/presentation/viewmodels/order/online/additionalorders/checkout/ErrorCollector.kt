/*
 * Flow collector that reports each emitted throwable to the checkout step 1 view model as a Thrown
 * failure.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import events.CheckoutStep1Event
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(
    private val model: CheckoutStep1AdditionalOrderViewModel
) : FlowCollector<Throwable> {

    /**
     * Both emit and emitError take the same path, so either one posts the same failure.
     */
    override suspend fun emit(value: Throwable) =
        emitError(value)

    suspend fun emitError(e: Throwable) {
        model.postFailure(CheckoutStep1Event.Failure.Thrown(e))
    }
}
