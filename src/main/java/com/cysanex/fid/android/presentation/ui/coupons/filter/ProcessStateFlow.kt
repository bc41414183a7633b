/*
 * Wraps an untyped state flow as a Flow of Unit that renders each state through
 * ProcessStateCollector.
 */
package com.cysanex.fid.android.presentation.ui.coupons.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessStateFlow(
    private val source: Flow<Any?>,
    private val couponsFragment: CouponsFilterFragment,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Rendering happens only while this flow is collected, once per source value.
        source.collect(ProcessStateCollector(collector, couponsFragment))
    }
}
