package com.cysanex.fid.android.product.presentation.ui.quantity

import com.cysanex.fid.android.product.presentation.viewmodel.quantity.QuantityBackDropViewModel
import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] that processes [MviViewState] emissions by passing the
 *  typed state to the given [fragment] and then emitting [Unit] downstream. */
internal class ProcessStateCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val fragment: QuantityBackDropFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value or a state that is not a QuantityState throws here, and the collection
        // ends.
        @Suppress("UNCHECKED_CAST")
        val state = value as MviViewState as QuantityBackDropViewModel.QuantityState
        // Every emitted state reaches the fragment, repeats included, before downstream gets Unit.
        fragment.getCriteoTrackingUseCase(state)
        downstream.emit(Unit)
    }
}
