/*
 * Turns one OrdersOnlineDomain into an OrdersOnlineItemModel that carries both the flat order
 * fields and a nested display model. A null order type or status falls back to Unknown.
 * Status-derived values such as self-care actions, progress step and status text come from
 * OrderStatusUtils, while the header icon and label come from OrderTypeResources, keyed on the
 * order type.
 */
package app.order.online

import com.cysanex.fid.android.core.constants.OrderStatus
import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.ui.orders.online.view.OrderOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrdersOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.OrderHeaderModel
import com.cysanex.fid.android.shared.domain.models.order.OrderType
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import javax.inject.Inject

/**
 * Mapper qui convertit OrdersOnlineDomain vers OrdersOnlineItemModel
 * avec toute la logique de mapping des statuts, types, icônes, etc.
 */
class OnlineOrderItemMapper @Inject constructor() {

    /**
     * Keeps no state between calls. Each OrderStatusUtils helper is called once for each field
     * that needs it, so self-care actions and the progress step are each evaluated twice per call.
     */
    fun map(entity: OrdersOnlineDomain): OrdersOnlineItemModel {
        // orderAmount uses the prepared amount first, then the ordered amount, then 0.0. For
        // example, a null prepared amount and an ordered amount of 42.5 give 42.5. The nested
        // formattedAmount formats entity.orderAmount alone, so the two differ when a prepared
        // amount is present. hasProgressBar is true whenever the progress step is non-zero, and
        // basketType is always NONE.
        return OrdersOnlineItemModel(
            additionalOrderEligible = entity.additionalOrderEligible,
            additionalOrderId = entity.additionalOrderId,
            orderId = entity.orderId,
            orderAmount = entity.orderPreparedAmount ?: entity.orderAmount ?: 0.0,
            orderType = entity.orderType ?: OrderType.Unknown,
            orderStatus = entity.orderStatus ?: OrderStatus.Unknown,
            orderBeginSlot = entity.slotBeginDate,
            orderEndSlot = entity.slotEndDate,
            slotCutOff = entity.slotCutOff,
            webRedirectionUrl = entity.redirectionUrl,
            selfcareTypes = OrderStatusUtils.getSelfCareActions(entity),
            facilityServiceId = entity.facilityServiceId,
            basketType = BasketType.NONE,
            orderOnlineItemModel = OrderOnlineItemModel(
                header = OrderHeaderModel(
                    icon = OrderTypeResources.getOrderTypeIcon(
                        entity.orderType ?: OrderType.Unknown,
                    ),
                    title =  OrderTypeResources.getOrderTypeLabel(
                        entity.orderType ?: OrderType.Unknown,
                    ),
                    orderNumber = entity.orderId,
                ),
                selfCareList =OrderStatusUtils.getSelfCareActions(entity),
                formattedAmount = entity.orderAmount.formatEuroOrDash(),
                statusIndex = OrderStatusUtils.getStatusIndex(entity),
                progressSteps = OrderStatusUtils.getOrderProgressStep(entity),
                hasProgressBar = OrderStatusUtils.getOrderProgressStep(entity) != 0,
                tagsStatusResId = OrderStatusUtils.getStatusTextRes(entity),
                textStatusVariant = OrderStatusUtils.getStatusVariant(entity),
            ),
        )
    }
}
