/*
 * Renders the online order item composable once with fixed sample values: a Drive order in
 * Delivered status with a header, item and product counts, two self-care actions, a total price
 * and a shop name. A private composable function does the rendering, and a lambda stored in an
 * object calls it, so callers share one instance that takes no arguments.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrdersOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrderHeaderModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.OrderOnlineItemModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components.SelfCareType
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

internal object ComposableSingletonsOrdersOnlineItemComponent {
    /**
     * The lambda is created once, when the object is first used, so every caller receives the same
     * instance.
     */
    internal val `lambda$1900846474`: @Composable () -> Unit = {
        `lambda$1900846474$lambda$0`()
    }

    @Composable
    private fun `lambda$1900846474$lambda$0`() {
        // The nine trailing callbacks are positional, so they bind by order to OrdersOnlineItem's
        // parameters; each ignores its arguments and does nothing, so taps in this rendering have
        // no effect.
        OrdersOnlineItem(
            OrdersOnlineItemModel(
                orderType = OrderType.Drive,
                basketType = BasketType.BASKET_V4_ADDITIONAL_ORDER,
                orderOnlineItemModel = OrderOnlineItemModel(
                    header = OrderHeaderModel(
                        R.drawable.ic_order_error,
                        R.string.order_type_drive,
                        orderNumber = "N° 69006004",
                        date = "lun. 11 juil. 15h00 - 15h30"
                    ),
                    itemCount = 2,
                    productCount = 5,
                    selfCareTypes = listOf(
                        SelfCareType.RETURN_PRODUCT,
                        SelfCareType.DOWNLOAD_BILL
                    ),
                    totalPrice = "125,00€",
                    status = OrderStatus.Delivered
                ),
                shopName = "Demo Store"
            ),
            { },
            { },
            { },
            { },
            { },
            { _, _ -> },
            { _, _ -> },
            { _, _, _, _, _, _ -> },
            { _, _ -> }
        )
    }
}
