/*
 * Holds a stored composable lambda that draws OrderQuantityPrice on white for a delivered,
 * non-cancelled line. It passes quantity 2, and the refunded-quantity and unit values arrive as
 * preformatted strings.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.theme.DsColor

internal val orderQuantityPriceLambda: @Composable () -> Unit = {
    OrderQuantityPrice(
        modifier = Modifier.background(DsColor.white),
        quantity = 2,
        refundedQuantity = "2,3",
        unitOfMeasurement = "1,3",
        orderProductCardType = OrderProductCardType.DELIVERED,
        orderStatusCanceled = false
    )
}
