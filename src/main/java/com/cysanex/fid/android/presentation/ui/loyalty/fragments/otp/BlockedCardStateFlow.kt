/*
 * Adapts the view model's state flow into a Flow<Unit>: each collect call subscribes upstream
 * afresh and passes every state through BlockedCardStateEmitter to the fragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedCardStateFlow(
    private val flow: Flow<MviViewState>,
    private val fragment: BlockedCardFragment,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(BlockedCardStateEmitter(collector, fragment))
    }
}
