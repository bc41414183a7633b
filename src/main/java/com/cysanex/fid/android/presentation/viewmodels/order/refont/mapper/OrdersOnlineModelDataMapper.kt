package com.cysanex.fid.android.presentation.viewmodels.order.refont.mapper

import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrdersOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrderHeaderModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrderOnlineItemModel
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.getCurrentStep
import com.cysanex.fid.android.shared.domain.models.getLabelResId
import com.cysanex.fid.android.shared.domain.models.getTotalSteps
import com.cysanex.fid.android.shared.domain.models.isMarketPlace
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import javax.inject.Inject

class OrdersOnlineModelDataMapper @Inject constructor() {

    /**
     * getSelfCareTypes is computed twice from the same entity, so orderSelfcareTypes and the UI
     * selfCareTypes always match.
     */
    fun makeOrdersOnlineItemModel(entity: OrdersOnlineDomain): OrdersOnlineItemModel {
        // Prepared amount falls back to orderAmount, then 0.0. For example, a null prepared amount
        // with 42.5 ordered gives 42.5, while amountFormatted always uses orderAmount. A null
        // title, as for Marketplace, falls back to Unknown's title. sellerName appears in the
        // header only for Marketplace.
        return OrdersOnlineItemModel(
            additionalOrderEligible = entity.additionalOrderEligible,
            additionalOrderId = entity.additionalOrderId,
            orderType = entity.orderType,
            orderStatus = entity.orderStatus,
            orderId = entity.orderId,
            orderPreparedAmount = entity.orderPreparedAmount ?: entity.orderAmount ?: 0.00,
            orderCreationDateTime = entity.orderCreationDateTime,
            slotBeginDate = entity.slotBeginDate,
            slotEndDate = entity.slotEndDate,
            slotCutOff = entity.slotCutOff,
            redirectionUrl = entity.redirectionUrl,
            orderSelfcareTypes = entity.getSelfCareTypes(),
            facilityServiceId = entity.facilityServiceId,
            trackingUrl = entity.trackingUrl,
            orderOnlineItemUIModel = OrderOnlineItemModel(
                header = OrderHeaderModel(
                    iconRes = entity.orderType.getIconRes(),
                    titleRes = entity.orderType.getTitle() ?: OrderType.Unknown.getTitle(),
                    sellerName = if (entity.orderType == OrderType.Marketplace) entity.sellerName else null,
                    orderId = entity.orderId
                ),
                selfCareTypes = entity.getSelfCareTypes(),
                amountFormatted = formatAsEuros(entity.orderAmount),
                totalSteps = entity.orderType.getTotalSteps(),
                currentStep = entity.orderStatus.getCurrentStep(entity.orderType),
                shouldShowStatusProgress = entity.shouldShowStatusProgress(),
                statusLabelResId = entity.orderStatus.getLabelResId(entity.orderType.isMarketPlace()),
                orderType = entity.orderType,
                orderStatus = entity.orderStatus
            ),
            isEligibleForAddingForgottenProducts = entity.additionalOrderEligible,
            canCancelOrder = entity.canCancelOrder,
            canPostponeOrder = entity.canPostponeOrder,
            sellerName = entity.sellerName,
            canRefundOrder = entity.canRefundOrder
        )
    }
}
