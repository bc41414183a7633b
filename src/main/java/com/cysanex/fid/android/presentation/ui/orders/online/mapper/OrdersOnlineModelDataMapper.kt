/*
 * Maps one online order domain object to the item model shown in the orders list, copying most
 * fields unchanged. Missing status and type default to their Unknown values, and the amount falls
 * back through prepared amount, ordered amount, then zero.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.mapper

import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineItemModel
import com.cysanex.fid.android.shared.base.BaseDataMapper
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import javax.inject.Inject

class OrdersOnlineModelDataMapper @Inject constructor() :
    BaseDataMapper<OrdersOnlineDomain, OrdersOnlineItemModel>() {

    override fun transform(entity: OrdersOnlineDomain) = OrdersOnlineItemModel(
        additionalOrderEligible = entity.additionalOrderEligible,
        additionalOrderId = entity.additionalOrderId,
        orderCreationDateTime = entity.orderCreationDateTime,
        orderId = entity.orderId,
        orderStatus = entity.orderStatus ?: OrderStatus.Unknown,
        orderType = entity.orderType ?: OrderType.Unknown,
        orderAmount = entity.orderPreparedAmount ?: entity.orderAmount ?: 0.0,
        slotId = entity.slotId,
        orderBeginSlot = entity.slotBeginDate,
        orderEndSlot = entity.slotEndDate,
        slotCutOff = entity.slotCutOff,
        webRedirectionUrl = entity.redirectionUrl
    )
}
