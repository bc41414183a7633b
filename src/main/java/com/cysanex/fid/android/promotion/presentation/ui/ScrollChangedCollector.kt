package com.cysanex.fid.android.promotion.presentation.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * This class used as a collector when we want to track the scroll changes
 */
internal class ScrollChangedCollector<T>(
    private val onScrollChanged: (String) -> Unit
) : FlowCollector<String> {

    /**
     * Every emitted value goes straight to the callback, repeats included, unfiltered.
     */
    override suspend fun emit(value: String) {
        onScrollChanged(value)
    }
}
