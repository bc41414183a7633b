/*
 * A function object that, when invoked, initializes the slot list view model for an add action
 * using the stored facility service id and basket.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import com.cysanex.fid.android.checkout.presentation.viewmodels.OrderAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.basket.Basket

/**
 * Initializes the slot list for the current basket type and slot.
 */
internal class SlotListInitializer(
    private val slotListViewModel: SlotListViewModel,
    private val facilityServiceId: String,
    private val basket: Basket?
) : (Throwable?) -> Unit {

    /**
     * The error argument is ignored, so null and non-null inputs trigger the same initialization.
     */
    override fun invoke(error: Throwable?) {
        // A null basket yields null for both basket type and slot, and a basket without a slot
        // yields a null slot.
        slotListViewModel.initialize(
            facilityServiceId = facilityServiceId,
            orderAction = OrderAction.Add,
            basketType = basket?.type,
            slot = basket?.slot?.refValue
        )
    }
}
