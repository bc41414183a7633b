/*
 * Cold flow that turns the MVI event flow into a Unit flow; each collection subscribes upstream
 * again and sends every event to the fragment before passing Unit on.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiEventFlow(
    private val upstream: Flow<MviContract.MviEvent>,
    private val fragment: ServiceSlotOmrFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UiEventCollector(collector, fragment))
    }
}
