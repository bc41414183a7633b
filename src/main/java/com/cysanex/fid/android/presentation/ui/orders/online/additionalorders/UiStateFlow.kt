/*
 * Exposes a view-state flow as a Flow of Unit; collecting it collects the source through a
 * UiStateCollector, so the fragment renders each state first.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateFlow(
    private val source: Flow<MviContract.MviViewState>,
    private val fragment: AdditionalOrderBottomSheetFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(UiStateCollector(collector, fragment))
    }
}
