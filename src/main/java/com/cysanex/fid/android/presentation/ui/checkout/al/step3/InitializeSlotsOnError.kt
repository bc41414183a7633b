/*
 * An error callback that ignores the Throwable it receives and initializes the slot list view
 * model for an Add action, using the stored facility service id and basket.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import com.cysanex.fid.android.checkout.presentation.viewmodels.OrderAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.basket.Basket

private class InitializeSlotsOnError(
    private val slotListViewModel: SlotListViewModel,
    private val facilityServiceId: String,
    private val basket: Basket?
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // A null basket gives a null type and a null slot reference; a basket with no slot gives
        // only a null reference.
        val type = basket?.type
        val slotRef = basket?.slot?.refValue
        slotListViewModel.initialize(facilityServiceId, OrderAction.Type.Add, type, slotRef)
    }
}
