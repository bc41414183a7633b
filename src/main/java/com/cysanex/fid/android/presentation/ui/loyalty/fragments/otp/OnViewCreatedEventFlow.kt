/*
 * On each collect, collects upstream through an OnViewCreatedEventCollector, so every upstream
 * event is dispatched to the fragment before the matching Unit reaches the caller's collector.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedEventFlow(
    private val upstream: Flow<Any?>,
    private val fragment: ChannelsFidFragment,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            OnViewCreatedEventCollector(
                downstream = collector,
                fragment = fragment,
            ),
        )
    }
}
