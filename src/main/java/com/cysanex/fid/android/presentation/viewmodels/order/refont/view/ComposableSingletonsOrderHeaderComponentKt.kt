/*
 * Holds one composable lambda that draws OrderHeaderComponent with fixed sample values: the active
 * drive icon, the online-order title string, a hard-coded order id and date text, and availability
 * set to true.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.R

object `ComposableSingletons$OrderHeaderComponentKt` {
  val orderHeaderComponentLambda: @Composable () -> Unit = {
    OrderHeaderComponent(
        uiModel =
            OrderHeaderModel(
                drawable = R.drawable.ic_drive_active,
                orderLabel = R.string.online_order_title,
                orderId = "69006004",
                date = "lun. 11 juil. 15h00 - 15h30",
                isAvailable = true,
            ),
    )
  }
}
