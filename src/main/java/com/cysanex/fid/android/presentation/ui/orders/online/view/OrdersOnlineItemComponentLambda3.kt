/*
 * Renders one online order item from a sample model at step 1 of 3, with a green status and two
 * self-care actions; the header and total keep the model's defaults.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.SelfCareType

internal val OrdersOnlineItemComponentLambda3: @Composable () -> Unit = {
    OrdersOnlineItemComponent(
                model = OrderOnlineItemModel(
                    targetStep = 1,
                    maxStep = 3,
                    textStatus = R.string.online_orders_green_status_step_2,
                    textStatusVariant = TextStatusVariant.Green,
                    listSafeCares = listOf(
                        SelfCareType.ADD_FORGOTTEN_PRODUCTS,
                        SelfCareType.CANCEL_ORDER
                    )
                )
            )
}
