package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * One online order of the order list. Every property has a default, so the list's placeholder row
 * is built with OrdersOnlineDomain(isAdditionalOrder = true).
 */
data class OrdersOnlineDomain(
    val orderId: String = "",
    val orderStatus: OrderStatus = OrderStatus.Unknown,
    val orderType: OrderType = OrderType.Unknown,
    val orderAmount: Double? = null,
    val orderPreparedAmount: Double? = null,
    val orderCreationDateTime: String = "",
    val slotId: String = "",
    val slotBeginDate: String = "",
    val slotEndDate: String = "",
    val slotCutOff: String = "",
    val redirectionUrl: String = "",
    val trackingUrl: String = "",
    val facilityServiceId: String = "",
    val sellerName: String? = null,
    val additionalOrderEligible: Boolean = false,
    val additionalOrderId: Long? = null,
    val canCancelOrder: Boolean = false,
    val canPostponeOrder: Boolean = false,
    val canRefundOrder: Boolean = false,
    val isInstorePayment: Boolean = false,
    val isAdditionalOrder: Boolean = false
)
