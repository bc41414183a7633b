/*
 * Completion handler for the slot sheet's show job. It initializes the slot list view model to add
 * an order for the drive basket at the event's facility. The throwable is ignored, so the handler
 * does the same thing after success, failure or cancellation.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import com.cysanex.fid.android.checkout.presentation.viewmodels.OrderAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel.Event
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel.Event.NavigateToSlot

class BasketSwitchSimulationNavigateToSlotFailure(
    private val slotListViewModel: SlotListViewModel,
    private val event: Event
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        // The cast throws ClassCastException if the event passed to the constructor is not
        // NavigateToSlot.
        slotListViewModel.initialize(
            storeId = (event as NavigateToSlot).facilityServiceId,
            orderAction = OrderAction.Add,
            basketType = BasketType.BASKET_V4_DRIVE,
            null,
        )
    }
}
