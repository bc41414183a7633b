/*
 * Casts each value to ChannelsFid.UiEvent, passes it to the fragment's dispatchUiEvent, then emits
 * Unit downstream; a value that is not a UiEvent throws ClassCastException before anything is
 * emitted.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.mvi.ChannelsFid
import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedEventCollector(
    private val downstream: FlowCollector<Unit>,
    private val fragment: ChannelsFidFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as ChannelsFid.UiEvent).let(
            fragment::dispatchUiEvent,
        )
        downstream.emit(Unit)
    }
}
