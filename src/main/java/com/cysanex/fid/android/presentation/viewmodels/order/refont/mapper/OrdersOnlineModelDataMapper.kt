/*
 * Turns one online order from the domain layer into the item model the order list shows. Raw
 * fields are copied as they are. The amount, self-care actions, header, progress step and status
 * label are derived from the order's type and status through extension functions. The self-care
 * list is computed twice from the same entity: once for the outer model and once for the nested
 * item model.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.mapper

import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrdersOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.OrderHeaderModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrderOnlineItemModel
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.getCurrentStep
import com.cysanex.fid.android.shared.domain.models.getLabelResId
import com.cysanex.fid.android.shared.domain.models.getTotalSteps
import com.cysanex.fid.android.shared.domain.models.isMarketPlace
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatAsEuros
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can map any number of orders.
 */
class OrdersOnlineModelDataMapper @Inject constructor() {

    /**
     * Builds the whole model in one call with no validation, so every derived field reflects
     * orderType and orderStatus exactly as the entity holds them.
     */
    fun makeOrdersOnlineItemModel(entity: OrdersOnlineDomain): OrdersOnlineItemModel {
        // orderAmount prefers the prepared amount, then the ordered amount, then 0.00; with a
        // prepared amount of null and an amount of 42.5 it is 42.5. totalOrder formats
        // entity.orderAmount itself, so the two totals can differ once a prepared amount exists.
        // When getTitle returns null, the header title uses Unknown's title, which the else branch
        // of getTitle maps to order_type_lad.
        return OrdersOnlineItemModel(
            additionalOrderEligible = entity.additionalOrderEligible,
            additionalOrderId = entity.additionalOrderId,
            orderType = entity.orderType,
            orderStatus = entity.orderStatus,
            orderId = entity.orderId,
            orderAmount = entity.orderPreparedAmount ?: entity.orderAmount ?: 0.00,
            orderCreationDate = entity.orderCreationDateTime,
            orderBeginSlot = entity.slotBeginDate,
            orderEndSlot = entity.slotEndDate,
            slotCutOff = entity.slotCutOff,
            webRedirectionUrl = entity.redirectionUrl,
            selfcareTypes = entity.getSelfCareTypes(),
            facilityServiceId = entity.facilityServiceId,
            trackingUrl = entity.trackingUrl,
            orderOnlineItemModel = OrderOnlineItemModel(
                orderHeaderModel = OrderHeaderModel(
                    icon = entity.orderType.getIconRes(),
                    title = entity.orderType.getTitle() ?: OrderType.Unknown.getTitle()!!,
                    orderNumber = entity.orderId
                ),
                listSafeCares = entity.getSelfCareTypes(),
                totalOrder = formatAsEuros(entity.orderAmount),
                totalSteps = entity.orderType.getTotalSteps(),
                currentStep = entity.orderStatus.getCurrentStep(entity.orderType),
                hasProgressBar = entity.shouldShowStatusProgress(),
                textStatus = entity.orderStatus.getLabelResId(entity.orderType.isMarketPlace()),
                orderType = entity.orderType,
                orderStatus = entity.orderStatus
            ),
            canAddProduct = entity.additionalOrderEligible,
            canPostponeOrder = entity.canPostponeOrder,
            sellerName = entity.sellerName
        )
    }
}
