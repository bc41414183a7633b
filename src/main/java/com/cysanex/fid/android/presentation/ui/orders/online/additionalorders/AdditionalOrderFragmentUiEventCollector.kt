package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.AdditionalOrderUi
import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.FlowCollector

// Hands each UI event to the fragment, then emits Unit downstream
internal class AdditionalOrderFragmentUiEventCollector<T>(
    private val collector: FlowCollector<Unit>, private val fragment: AdditionalOrderFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value or one that is not an AdditionalOrderUi.UiEvent throws here.
        val effect = value as MviContract.MviEvent?
        fragment.handleEffect(effect as AdditionalOrderUi.UiEvent)
        // Unit is emitted only after handleEffect returns, so downstream never runs ahead of the
        // fragment.
        collector.emit(Unit)
    }
}
