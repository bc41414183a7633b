/*
 * Publishes every basket emission to the step 2 view model as success. When the basket's slot has
 * capacityUsed set, it rebuilds a slot from three fields and may send a minimum-amount event. It
 * then marks the slot section as booked.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2

import app.booking.BookingState
import app.ui.checkout.CheckoutEvent2
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.Slot
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class BasketCollector(private val model: CheckoutStep2ViewModel) : FlowCollector<Basket> {
    override suspend fun emit(value: Basket) {
        model.basketState.value = Resource.Success(value)
        // Baskets whose slot lacks capacityUsed stop here and leave slot state untouched.
        if (!value.slot.capacityUsed) return

        // A failed or null use case result counts as not delivery.
        val isSelectedServiceDelivery = model.isSelectedServiceDeliveryUseCase().getOrNull() == true
        val newSlot = Slot(
            isMirrorFlag = value.slot.isMirrorFlag,
            dateFetched = value.slot.dateFetched,
            facilityServiceId = value.slot.facilityServiceId
        )
        // Any positive slice, such as 0.01, sends the event, and the booked state below is still
        // set.
        if (value.amounts2.slice > 0.0) {
            model.eventChannel.send(CheckoutEvent2.BasketMinAmountNotReached)
        }
        model.slotSectionState.value = Resource.Success(BookingState.SlotBooked(newSlot, isSelectedServiceDelivery))
    }
}
