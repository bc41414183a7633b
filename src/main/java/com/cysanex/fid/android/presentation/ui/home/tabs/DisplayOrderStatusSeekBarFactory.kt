/*
 * Builds an OrderStatusSeekBarComponent for the given Context, full width and wrapping its height,
 * and binds it with values taken from the order header model.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import android.content.Context
import android.view.ViewGroup
import com.cysanex.fid.android.core.constants.OrderStatus
import com.cysanex.fid.android.core.extension.toOngoingOrderStatus
import com.cysanex.fid.android.presentation.ui.home.orderStatus.OrderStatusSeekBarComponent
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel
import com.cysanex.fid.android.shared.domain.models.order.OrderType

internal class DisplayOrderStatusSeekBarFactory(
    private val order: OrdersOnlineDetailsHeaderModel
) : (Context) -> OrderStatusSeekBarComponent {

    override fun invoke(it: Context): OrderStatusSeekBarComponent {
        val component = OrderStatusSeekBarComponent(it)
        component.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Model arguments are positional: true when orderType is Clcv, H1h3 or Lad, the status
        // mapped through toOngoingOrderStatus, and whether the status is Cancelled; for example, a
        // cancelled Lad order binds true, its mapped status, true.
        component.bind(
            OrderStatusSeekBarComponent.Model(
                order.orderType == OrderType.Clcv || order.orderType == OrderType.H1h3 || order.orderType == OrderType.Lad,
                order.status.toOngoingOrderStatus(),
                order.status is OrderStatus.Cancelled
            )
        )
        return component
    }
}
