/*
 * Turns a slot-booking result into Home feedback. For a successful result with both begin and end
 * dates, it runs a callback, stores the date range in the Home view model, shows a success
 * notification and clears the stored result. Every other result is ignored and left in the
 * saved-state handle.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.lifecycle.SavedStateHandle

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.slot.BasketSlotBooked
import com.cysanex.fid.android.domain.models.slot.BasketSlotBookedMessageType
import com.cysanex.fid.android.presentation.models.extension.beginDate
import com.cysanex.fid.android.presentation.models.extension.endDate
import com.cysanex.fid.android.shared.extension.showNotification

import kotlinx.coroutines.flow.FlowCollector

import slots.SlotDateRange

/** Collector translating slot-booked back-stack updates into Home feedback and view-model state. */
class SlotBookedCollector(
    private val onSlotBooked: () -> Unit,
    private val useAlternateMessage: Boolean,
    private val homeFragment: HomePageFragment,
    private val savedStateHandle: SavedStateHandle
) : FlowCollector<BasketSlotBooked> {

    override suspend fun emit(value: BasketSlotBooked) {
        handleSlotBooked(value)
    }

    suspend fun handleSlotBooked(basketSlotBooked: BasketSlotBooked) {
        if (basketSlotBooked.messageTypeProperty is BasketSlotBookedMessageType.Success) {
            val startSlot = basketSlotBooked.slotProperty.beginDate()
            val endSlot = basketSlotBooked.slotProperty.endDate()
            // Both dates must be non-null. If either is missing, the result is handled like a
            // non-success: no callback, no notification and no removal.
            if (startSlot != null && endSlot != null) {
                onSlotBooked()
                // useAlternateMessage changes only the title; the message text is the same string
                // in both cases.
                val title = if (useAlternateMessage) {
                    homeFragment.getString(R.string.home_feedback_slot_title_success_alternate)
                } else {
                    homeFragment.getString(R.string.home_feedback_slot_title_success)
                }
                // The range passed on is built from the same non-null begin and end values checked
                // above.
                homeFragment.forwardGetHomeViewModel()
                    .updateSlotRange(
                        SlotDateRange(
                            startSlot = startSlot,
                            endSlot = endSlot
                        )
                    )
                homeFragment.showNotification(
                    title = title,
                    message = homeFragment.getString(R.string.home_feedback_slot_message_success),
                    variant = NotificationComponent.Variant.SUCCESS
                )
                // Removal comes last, after the notification, so only a fully handled success
                // clears the entry.
                savedStateHandle.remove<Any>(KEY_HOME_SLOT_BOOKED)
            }
        }
    }

    private companion object {
        const val KEY_HOME_SLOT_BOOKED = "KEY_HOME_SLOT_BOOKED"
    }
}
