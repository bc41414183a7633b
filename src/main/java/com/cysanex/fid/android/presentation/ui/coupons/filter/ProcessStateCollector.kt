/*
 * Renders each state value on the coupons fragment before signalling the downstream collector with
 * Unit.
 */
package com.cysanex.fid.android.presentation.ui.coupons.filter

import com.cysanex.fid.android.shared.base.Mvi
import couponsfilter.CouponsFilterContract.CouponsFilterState
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessStateCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val couponsFragment: CouponsFilterFragment,
) : FlowCollector<T> {
    // Renders each incoming state on the fragment, then forwards Unit downstream.
    override suspend fun emit(value: T) {
        // A non-null value that is not an Mvi.MviState throws ClassCastException here and ends the
        // collection, as does null.
        val stateChanged = value as Mvi.MviState

        // Any other MviState type also throws at this cast.
        couponsFragment.renderState(stateChanged as CouponsFilterState)
        collector.emit(Unit)
    }
}
