package com.cysanex.fid.android.presentation.ui.checkout.step1

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.slot.BasketSlotBookedMessageType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotExpress

/**
 * Navigation arguments of the checkout steps: why the slot message is shown, the express pickup
 * slot or the booked slot, and the caller's return bundle. Every argument is optional.
 */
data class CheckoutStepArgs(
    val slotBookedMessageType: BasketSlotBookedMessageType? = null,
    val slotExpress: SlotExpress? = null,
    val slot: Slot? = null,
    val bundle: Bundle? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("slotBookedMessageType", this.slotBookedMessageType)
        result.putParcelable("slotExpress", this.slotExpress)
        result.putParcelable("slot", this.slot)
        result.putBundle("bundle", this.bundle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutStepArgs =
            CheckoutStepArgs(
                slotBookedMessageType = savedStateHandle["slotBookedMessageType"],
                slotExpress = savedStateHandle["slotExpress"],
                slot = savedStateHandle["slot"],
                bundle = savedStateHandle["bundle"]
            )
    }
}
