package com.cysanex.fid.android.product.presentation.ui.quantity

import com.cysanex.fid.android.product.presentation.viewmodel.quantity.QuantityBackDropViewModel
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] that processes [MviEvent] emissions by forwarding the
 *  typed payload to [fragment] via [QuantityBackDropFragment.forwardEmitEvent]
 *  and then emitting [Unit] downstream. */
internal class ProcessEventCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val fragment: QuantityBackDropFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value passes the first cast but fails the second, and a non-UiEvent fails it too;
        // either way collection ends with an exception.
        @Suppress("UNCHECKED_CAST")
        val event = value as MviEvent? as QuantityBackDropViewModel.UiEvent
        // The fragment handles the event before downstream receives Unit, so a throw here means
        // nothing is emitted.
        fragment.forwardEmitEvent(event)
        downstream.emit(Unit)
    }
}
