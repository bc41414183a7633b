package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import app.basket.mvi.OfferContract2
import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.FlowCollector

// Hands each UI event to the fragment, then emits Unit downstream
internal class AdditionalOrderFragmentUiEventCollector<T>(
    private val collector: FlowCollector<Unit>, private val fragment: AdditionalOrderFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value or one that is not an OfferContract2.Effect throws here.
        val effect = value as MviContract.MviEvent?
        fragment.handleEffect(effect as OfferContract2.Effect)
        // Unit is emitted only after handleEffect returns, so downstream never runs ahead of the
        // fragment.
        collector.emit(Unit)
    }
}
