/*
 * Error callback that ignores the throwable and re-initializes the slot list view model for an add
 * order, using the fulfilment service's fsid and the basket's type and slot converted by
 * toBasketSlot.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListContract
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.basket.Basket
import app.booking.FulfilmentService

internal class SlotListInitializeOnError(
    private val slotListViewModel: SlotListViewModel,
    private val serviceState: FulfilmentService,
    private val basket: Basket,
) : (Throwable?) -> Unit {
    override operator fun invoke(@Suppress("UNUSED_PARAMETER") throwable: Throwable?) {
        // The fsid, type and slot are read when the callback runs, not when it is built.
        slotListViewModel.initialize(
            fsid = serviceState.fsid,
            orderAction = SlotListContract.OrderAction.Add,
            basketType = basket.type,
            basketSlot = basket.slot.toBasketSlot(),
        )
    }
}
