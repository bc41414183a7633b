/*
 * Wraps an upstream event flow as a Flow<Unit>: each collect call subscribes upstream afresh and
 * routes every event through BlockedCardEventEmitter to the fragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedCardEventFlow(
    private val flow: Flow<MviEvent?>,
    private val fragment: BlockedCardFragment,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(BlockedCardEventEmitter(collector, fragment))
    }
}
