/*
 * Collects app events from a flow and passes basket switches on to the home page view model, which
 * then updates its slot.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.events.app.AppEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collector is bound to one view model, so every event it receives acts on that instance
 * only.
 */
internal class AppEventCollector(private val viewModel: HomePageViewModel) : FlowCollector<AppEvent> {

    override suspend fun emit(value: AppEvent) {
        // Only BasketSwitch triggers updateSlot; every other AppEvent is ignored.
        when (value) {
            AppEvent.BasketSwitch -> viewModel.updateSlot()
            else -> {}
        }
    }
}
