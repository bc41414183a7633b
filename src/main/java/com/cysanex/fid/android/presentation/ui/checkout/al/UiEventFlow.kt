/*
 * Wraps an event flow so that collecting it sends each event to the fragment and yields one Unit
 * per event.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.shared.base.Mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiEventFlow(private val upstream: Flow<Mvi.Event>, private val fragment: CheckoutStep3CgvFragment) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // This suspends until the upstream completes or the collecting coroutine is cancelled.
        upstream.collect(UiEventCollector(collector, fragment))
    }
}
