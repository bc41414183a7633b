/*
 * Passes every emitted rating view state straight to the activity's renderState, which does the
 * rendering.
 */
package com.cysanex.fid.android.navigation

import com.cysanex.fid.android.presentation.viewmodels.rating.RatingViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RatingStateCollector(private val activity: BottomNavActivity) : FlowCollector<RatingViewModel.ViewState> {

    override suspend fun emit(state: RatingViewModel.ViewState) {
        activity.renderState(state)
    }
}
