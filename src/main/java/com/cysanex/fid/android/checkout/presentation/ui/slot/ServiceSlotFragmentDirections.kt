package com.cysanex.fid.android.checkout.presentation.ui.slot

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.mvi.SlotArgsHome
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * Moves of the slot screen: the today banner opens the mirror drive's slots (the OMR slot screen)
 * for [omrFsid], with the slot screen's own arguments.
 */
object ServiceSlotFragmentDirections {
    fun actionToBuckets(
        omrFsid: String,
        isFromHomePage: Boolean,
        slot: BasketSlot?,
        basket: Bundle?,
        slotId: SlotArgsHome?,
        orderId: String?,
        orderType: OrderType?
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.serviceSlotOmrFragment
        override val arguments: Bundle = SlotArgs(
            facilityStoreId = omrFsid,
            slotId = slotId,
            isFromHomePage = isFromHomePage,
            slot = slot,
            basket = basket,
            orderId = orderId,
            orderType = orderType
        ).toBundle()
    }
}
