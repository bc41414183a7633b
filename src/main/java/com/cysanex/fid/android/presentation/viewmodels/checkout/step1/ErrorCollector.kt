/*
 * Sends each error from a flow to the view model as a checkout error event.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import kotlinx.coroutines.flow.FlowCollector
import mvi.ViewEvents

class ErrorCollector(private val model: CheckoutStep1MVIViewModel) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        handleError(value)
    }

    fun handleError(e: Throwable) {
        // A missing basket is shown as the default checkout error, and every other throwable is
        // wrapped in a CheckoutErrorEvent.
        if (e is BasketNotFoundThrowable) {
            model.emitEvent(ViewEvents.CheckoutErrors.Default)
        } else {
            model.emitEvent(ViewEvents.CheckoutErrors.CheckoutErrorEvent(e))
        }
    }
}
