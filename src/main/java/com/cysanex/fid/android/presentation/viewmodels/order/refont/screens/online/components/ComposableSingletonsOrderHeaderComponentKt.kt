/*
 * Stores two composable lambdas that draw OrderHeaderComponent with the same drive-order sample
 * model. The two models differ only in sellerName, so both header layouts can be rendered and
 * compared.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.R

object ComposableSingletonsOrderHeaderComponentKt {
  /**
   * Sets sellerName to null for the header variant without a seller. isLoadingTimeSlot is true, as
   * it is in headerWithName.
   */
  internal val headerWithoutName: @Composable () -> Unit = {
    OrderHeaderComponent(
      model = OrderHeaderModel(
        orderTypeIcon = R.drawable.order_drive,
        orderTypeText = R.string.order_type_drive,
        sellerName = null,
        phoneNumber = "69006004",
        timeSlot = "lun. 11 juil. 15h00 - 15h30",
        isLoadingTimeSlot = true
      )
    )
  }

  /**
   * Uses the same values as headerWithoutName but with a non-null sellerName.
   */
  internal val headerWithName: @Composable () -> Unit = {
    OrderHeaderComponent(
      model = OrderHeaderModel(
        orderTypeIcon = R.drawable.order_drive,
        orderTypeText = R.string.order_type_drive,
        sellerName = "Seller Name",
        phoneNumber = "69006004",
        timeSlot = "lun. 11 juil. 15h00 - 15h30",
        isLoadingTimeSlot = true
      )
    )
  }
}
