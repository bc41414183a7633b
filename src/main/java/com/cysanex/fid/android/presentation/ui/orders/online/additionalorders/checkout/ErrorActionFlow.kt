/*
 * Adapts an upstream flow into a Flow<Unit>, so the fragment handles each upstream event before
 * the collector receives Unit.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorActionFlow(
    private val upstream: Flow<Any>,
    private val fragment: CheckoutStepOneAdditionalOrderFragment
) : Flow<Unit>  {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        upstream.collect(ErrorActionCollector(collector, fragment))
}
