/*
 * Exposes a StateFlow as a read-only StateFlow of mapped values, with nothing stored.
 */
package com.cysanex.fid.android.shared.util

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class MappedStateFlow<T, R>(
    private val source: StateFlow<T>,
    private val mapper: (T) -> R,
) : StateFlow<R> {
    override val replayCache: List<R>
        get() = source.replayCache.map(mapper)

    override val value: R
        get() = mapper(source.value)

    /**
     * The mapper runs again on every emission and every read, so it should be cheap.
     */
    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        source.collect { value ->
            collector.emit(mapper(value))
        }
    }
}
