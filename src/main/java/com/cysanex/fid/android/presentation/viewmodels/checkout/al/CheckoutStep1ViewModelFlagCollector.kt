/*
 * Passes each emitted boolean to the view model's sync-pending setter, unchanged.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutStep1ViewModelFlagCollector(private val model: CheckoutStep1ViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every emission is forwarded, including repeated values.
        model.setSyncPending(value)
    }
}
