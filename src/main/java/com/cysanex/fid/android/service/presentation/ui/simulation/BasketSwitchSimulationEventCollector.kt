/*
 * Turns events from the basket switch simulation view model into UI actions, as a flow collector.
 * A home event calls the supplied callback. A slot event marks the bottom sheet as displayed, then
 * launches the sheet's show animation in the given scope. When that job ends,
 * BasketSwitchSimulationNavigateToSlotFailure initializes the slot list view model for the event's
 * facility. Booklet, simulate and any other events do nothing.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel.Event
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel.Event.NavigateToBooklet
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel.Event.NavigateToHome
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel.Event.NavigateToSimulate
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel.Event.NavigateToSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BasketSwitchSimulationEventCollector<T>(
    private val onNavigateToHome: () -> Unit,
    private val scope: CoroutineScope,
    private val isBottomSheetDialogDisplayed: MutableState<Boolean>,
    private val sheetState: SheetState,
    private val slotListViewModel: SlotListViewModel
) : FlowCollector<Event> {
    override suspend fun emit(
        event: Event
    ) {
        when (event) {
            NavigateToBooklet, NavigateToSimulate -> {}
            NavigateToHome -> onNavigateToHome()
            is NavigateToSlot -> {
                // The flag is set right away, before the launched coroutine runs, so it is already
                // true while show() animates.
                isBottomSheetDialogDisplayed.value = true
                // The completion handler runs whenever the show job ends, including on
                // cancellation or failure, so the slot list is initialized whether or not the
                // sheet finished opening.
                scope
                    .launch {
                        sheetState.show()
                    }.invokeOnCompletion(
                        BasketSwitchSimulationNavigateToSlotFailure(
                            slotListViewModel = slotListViewModel,
                            event = event
                        )
                    )
            }
            else -> {}
        }
    }
}
