/*
 * Sets the view model's collapsed flag from each emitted count.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutStep1ViewModelCountCollector(private val model: CheckoutStep1ViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Only counts above one collapse; for example, 1 gives false and 2 gives true.
        model.collapsedStateFlow.value = value > 1
    }
}
