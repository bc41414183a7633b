/*
 * Waits for the first address from the tracking provider, then runs the callback.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

import kotlinx.coroutines.CoroutineScope

class ValidationBlock(
    private val viewModel: CheckoutStep1ViewModelB,
    private val onCheckDone: () -> Unit
) {
    suspend fun CoroutineScope.runValidation() {
        // This scope goes to the collector, which cancels it after the first address, so collect
        // suspends until that address arrives.
        viewModel.getTrackingProvider().addressFlow().collect(ValidationResultCollector(onCheckDone, this))
    }
}
