/*
 * Wraps the fragment's retry-load call as a no-argument function for the slot list's retry
 * callback.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

internal class RetryLoadAction(private val fragment: ServiceSlotOmrFragment) : () -> Unit {
    override fun invoke() = fragment.retryLoad()
}
