/*
 * Bundles order data for display: an optional last-order header, an optional list of order items,
 * a service type, address fields, a delivery slot, a postcode and a slot-error flag.
 */
package com.cysanex.fid.android.presentation.models

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineItemModel

/**
 * Only serviceType has no default, so every caller must pass it, even if only as null.
 */
data class HomeOrderModel(
    val lastOrderModel: OrdersOnlineDetailsHeaderModel? = null,
    val validOrderList: MutableList<OrdersOnlineItemModel>? = null,
    val serviceType: StoreServiceType?,
    val isClcv: Boolean = false,
    val address: String = "",
    val fullOrderAddress: String? = null,
    val slot: Slot? = null,
    val postCode: String? = null,
    val withErrorSlots: Boolean = false
)
