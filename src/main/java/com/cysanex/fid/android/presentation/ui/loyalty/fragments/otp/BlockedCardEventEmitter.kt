/*
 * Passes each view-model event to BlockedCardFragment.dispatchEvent, then emits Unit downstream,
 * so the wrapping flow yields one Unit per event.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.mvi.BlockedCard
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedCardEventEmitter(
    private val collector: FlowCollector<Unit>,
    private val fragment: BlockedCardFragment,
) : FlowCollector<MviEvent?> {
    override suspend fun emit(value: MviEvent?) {
        // Requires every event to be a BlockedCard.UiEvent, and the fragment handles it before the
        // downstream emit.
        val event = value as BlockedCard.UiEvent
        BlockedCardFragment.dispatchEvent(fragment, event)
        collector.emit(Unit)
    }
}
