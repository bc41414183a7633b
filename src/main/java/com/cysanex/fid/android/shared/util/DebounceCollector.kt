/*
 * Passes each collected value straight to block.
 */
package com.cysanex.fid.android.shared.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets the public inline debounce function construct this internal class.
 */
@PublishedApi
internal class DebounceCollector<in T>(val block: (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        block.invoke(value)
    }
}
