/*
 * Holds the details of one online order as plain values: identifiers, type and status, amounts,
 * dates, store and delivery address, slot, links, products, invoices, allowances, payments and
 * refund requests. Every constructor property has a default, so a caller can set only the fields
 * it knows, and another instance can be nested through additionalOrder.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.domain.models.refund.Amount
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * As a data class, equals, hashCode, toString and copy cover only the constructor properties and
 * recurse into additionalOrder; the var properties can be changed after construction.
 */
data class OrdersOnlineDetailsDomain(
    val additionalOrderEligible: Boolean = false,
    val additionalOrderId: Long? = null,
    val additionalOrder: OrdersOnlineDetailsDomain? = null,
    val orderId: String = "",
    var orderType: OrderType? = null,
    var orderStatus: OrderStatus? = null,
    var orderAmount: Double = 0.0,
    var orderPreparedAmount: Double? = null,
    var orderCreationDateTime: String = "",
    val orderDeliveryChannel: OrderDeliveryChannel = OrderDeliveryChannel.UNKNOWN,
    var lastUpdateDateTime: String = "",
    val facilityServiceId: String = "",
    val metiRef: String = "",
    var storeName: String = "",
    var address: String = "",
    var deliveryAddress: DeliveryAddress = DeliveryAddress(),
    val slotBeginDate: String = "",
    val slotEndDate: String = "",
    val slotId: String = "",
    val pickingEligibility: String = "",
    var downloadUrl: String = "",
    var refundUrl: String = "",
    var cancelUrl: String = "",
    var isInstorePayment: Boolean = false,
    val orderProductList: List<OrdersOnlineDetailsProductDomain> = emptyList(),
    val orderPaymentDate: String = "",
    val invoiceUrl: String = "",
    val invoicesInfo: List<InvoicesInfoDomain> = emptyList(),
    val allowanceChargeList: List<OrdersOnlineDetailsAllowanceDomain> = emptyList(),
    val isChangeDeliveryAvailable: Boolean = false,
    val isCancelOrderAvailable: Boolean = false,
    val trackingUrl: String = "",
    val orderDynamicAmount: Double = 0.0,
    val totalLoyaltyAmount: Amount? = null,
    val sellerName: String? = null,
    val deliveryDate: String? = null,
    val isRefundable: Boolean = false,
    val canRefundOrder: Boolean = false,
    val paymentsInfo: List<OrdersOnlineDetailsPaymentInfoDomain> = emptyList(),
    val refundRequests: List<RefundRequestDomain> = emptyList(),
) {
    // Read on each access from orderType, so reassigning orderType changes it; being declared in
    // the body, it is left out of equals and copy.
    val type: OrderType? get() = orderType
}
