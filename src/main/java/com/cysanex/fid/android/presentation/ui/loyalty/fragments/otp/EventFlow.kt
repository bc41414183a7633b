/*
 * Cold flow: each collection collects the view model's event source and sends every event to the
 * fragment through EventCollector.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlow(
    private val source: Flow<MviContract.MviEvent?>,
    private val fragment: ValidateOtpFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Emits one Unit to the collector per source event.
        source.collect(EventCollector(collector, fragment))
    }
}
