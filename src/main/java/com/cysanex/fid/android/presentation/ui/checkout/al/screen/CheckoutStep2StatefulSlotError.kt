/*
 * Stores a slot list view model, a fulfilment service and a basket. On each invocation it calls
 * initialize with the service's fsid, the add order action, the basket's type and the basket's
 * current slotId.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import app.booking.FulfilmentService

import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListContract
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.basket.Basket

// Completion handler: re-initializes the slot list for the service and the basket's current slot.
class CheckoutStep2StatefulSlotError(
    private val slotListViewModel: SlotListViewModel,
    private val serviceState: FulfilmentService,
    private val basket: Basket
) : (Throwable?) -> Unit {
    /**
     * The error is never examined, so a null and a non-null Throwable lead to the same initialize
     * call.
     */
    override fun invoke(error: Throwable?) {
        slotListViewModel.initialize(
            fsid = serviceState.fsid,
            orderAction = SlotListContract.OrderAction.add,
            orderType = basket.type,
            chosenSlotId = basket.slot.slotId
        )
    }
}
