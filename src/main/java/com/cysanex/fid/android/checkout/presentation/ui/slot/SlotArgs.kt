package com.cysanex.fid.android.checkout.presentation.ui.slot

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.mvi.SlotArgsHome
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * Navigation arguments of the slot screen, every one optional: the service whose slots are shown
 * (the selected service's without it), the home page's search ([slotId], the home arguments the
 * slot intent takes), where the screen was opened from, the basket's booked slot, the caller's
 * return bundle, and the order whose slot is changed.
 */
data class SlotArgs(
    val facilityStoreId: String? = null,
    val slotId: SlotArgsHome? = null,
    val isFromOrderDetail: Boolean = false,
    val isFromHomePage: Boolean = false,
    val slot: BasketSlot? = null,
    val basket: Bundle? = null,
    val orderId: String? = null,
    val orderType: OrderType? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("facilityStoreId", this.facilityStoreId)
        result.putParcelable("slotId", this.slotId)
        result.putBoolean("isFromOrderDetail", this.isFromOrderDetail)
        result.putBoolean("isFromHomePage", this.isFromHomePage)
        result.putParcelable("slot", this.slot)
        result.putBundle("basket", this.basket)
        result.putString("orderId", this.orderId)
        result.putParcelable("orderType", this.orderType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SlotArgs {
            bundle.classLoader = SlotArgs::class.java.classLoader
            return SlotArgs(
                facilityStoreId = bundle.getString("facilityStoreId"),
                slotId = BundleCompat.getParcelable(bundle, "slotId", SlotArgsHome::class.java),
                isFromOrderDetail = bundle.getBoolean("isFromOrderDetail", false),
                isFromHomePage = bundle.getBoolean("isFromHomePage", false),
                slot = BundleCompat.getParcelable(bundle, "slot", BasketSlot::class.java),
                basket = bundle.getBundle("basket"),
                orderId = bundle.getString("orderId"),
                orderType = BundleCompat.getParcelable(bundle, "orderType", OrderType::class.java)
            )
        }
    }
}
