/*
 * Passes each view state to BlockedCardFragment.dispatchState, then emits Unit downstream, so
 * BlockedCardStateFlow yields one Unit per handled state.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.mvi.BlockedCard
import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedCardStateEmitter(
    private val collector: FlowCollector<Unit>,
    private val fragment: BlockedCardFragment,
) : FlowCollector<MviViewState> {
    override suspend fun emit(value: MviViewState) {
        // Requires every state to be a BlockedCard.UIState for this cast.
        val state = value as BlockedCard.UIState
        BlockedCardFragment.dispatchState(fragment, state)
        collector.emit(Unit)
    }
}
