package com.cysanex.fid.android.presentation.viewmodels.order.refont.mapper

import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.presentation.ui.orders.online.utils.OrdersUtils
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.SelfCareType
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.isMarketPlace

fun OrdersOnlineDomain.shouldShowStatusProgress(): Boolean =
    OrdersUtils.shouldShowStatusProgress(orderType, orderStatus)

fun OrdersOnlineDomain.getSelfCareTypes(): List<SelfCareType> {
    return buildList<SelfCareType> {
        // Marketplace orders get only RE_ORDER. A null order type counts as not marketplace.
        if (orderType?.isMarketPlace() ?: false) {
            add(SelfCareType.RE_ORDER)
            return@buildList
        }
        
        // CANCEL_ORDER
        if (canCancelOrder) {
            add(SelfCareType.CANCEL_ORDER)
        }
        
        // ASK_REFUND
        if (canRefundOrder) {
            add(SelfCareType.ASK_REFUND)
        }
        
        // Lógica especial para Lad vs otros tipos
        val isHomeDelivery = orderType == OrderType.Lad
        
        // Lad orders stop here. They never get RE_ORDER, forgotten products, slot change or
        // withdrawal voucher, though cancel and refund added above stay.
        if (isHomeDelivery) {
            // Para Lad: solo FOLLOW_COMMAND, si se cumplen las condiciones
            val canFollow = canFollowOrder(this@getSelfCareTypes)
            if (canFollow) {
                add(SelfCareType.FOLLOW_COMMAND)
            }
            return@buildList
        }
        
        // RE_ORDER (solo si no es R2h)
        if (orderType != OrderType.R2h) {
            add(SelfCareType.RE_ORDER)
        }
        
        // ADD_FORGOTTEN_PRODUCTS
        if (additionalOrderEligible && additionalOrderId == null) {
            add(SelfCareType.ADD_FORGOTTEN_PRODUCTS)
        }
        
        // CHANGE_SLOT
        if (canPostponeOrder) {
            add(SelfCareType.CHANGE_SLOT)
        }
        
        // WITHDRAWAL_VOUCHER - Para pedidos Drive validados o en preparación
        if (isDriveValidatedOrInPreparation(this@getSelfCareTypes)) {
            add(SelfCareType.WITHDRAWAL_VOUCHER)
        }
    }
}

/**
 * Indica si el pedido se puede seguir: enviado o llegado y con tracking_url.
 */
private fun canFollowOrder(order: OrdersOnlineDomain): Boolean {
    // Condiciones para mostrar FOLLOW_COMMAND:
    // 1. Estado debe ser Shipped o Arrived
    // 2. tracking_url debe estar presente
    
    val isOrderReady = order.orderStatus == OrderStatus.Shipped || 
                       order.orderStatus == OrderStatus.Arrived
    
    // A present but empty trackingUrl counts as missing.
    val hasTrackingUrl = order.trackingUrl.isNotEmpty()
    
    return isOrderReady && hasTrackingUrl
}

private fun isDriveValidatedOrInPreparation(order: OrdersOnlineDomain): Boolean {
    val isValidatedOrInPreparationStatus =
        order.orderStatus == OrderStatus.Affected ||
        order.orderStatus == OrderStatus.AwaitingPreparation ||
        order.orderStatus == OrderStatus.PreparationInProgress ||
        order.orderStatus == OrderStatus.Prepared ||
        order.orderStatus == OrderStatus.Validated
    // A matching status is not enough on its own. Only Drive and DriveExpressPickup orders
    // qualify.
    return isValidatedOrInPreparationStatus && isDriveType(order.orderType)
}
