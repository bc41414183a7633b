/*
 * Opens a slot-selection bottom sheet for an existing order and starts loading that order's slots.
 * The shared displayed flag is raised first. The sheet's show then runs in the given scope, and
 * the slot view model is initialized only after that coroutine ends.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.checkout.presentation.viewmodels.OrderAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.shared.domain.models.order.OrderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenSlotSelection(
    private val coroutineScope: CoroutineScope,
    private val isBottomSheetDisplayed: MutableState<Boolean>,
    private val sheetState: SheetState,
    private val slotListViewModel: SlotListViewModel,
) : (orderId: String, orderType: OrderType, facilityStoreId: String) -> Unit {

    // Opens the slot sheet, then loads the slots of the order's store once the sheet is shown.
    override fun invoke(orderId: String, orderType: OrderType, facilityStoreId: String) {
        // The flag is raised before the show coroutine starts, so observers already see the sheet
        // as displayed during the animation.
        isBottomSheetDisplayed.value = true
        coroutineScope.launch {
            sheetState.show()
        }.invokeOnCompletion {
            // Completion also fires on cancellation or failure, so the slots still load if the
            // show is interrupted. The store id goes both as the first argument and inside the
            // update action.
            slotListViewModel.initialize(
                facilityStoreId,
                OrderAction.Update(orderId, orderType, facilityStoreId),
                BasketType.NONE,
                null
            )
        }
    }
}
