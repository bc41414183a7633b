package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

// Forwards page indices only while the pager is not animating.
private class NonAnimatingCollector(
    private val collector: FlowCollector<Int>,
    private val isAnimatingDelegate: MutableState<Boolean>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Values arriving while the flag is true are dropped, not queued for later.
        if (isAnimatingDelegate.readIsAnimatingRaw()) return
        collector.emit(value)
    }
}
