/*
 * Previews RefundRecapScreen with a view state that sets only refundItemsList. The list holds
 * three copies of the shared sample order, each with its own id and a different status. The next
 * and previous review callbacks are empty, so moving between items is not exercised.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.design.components.compose.productcards.account.order
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewState

@UiComposable
@Composable
private fun refundRecapPreview() {
    RefundRecapScreen(
        refundOrderViewState =
        OrderRefundViewState(
            refundItemsList = listOf(
                order.copy(
                    itemIdRelatedFinalShopOrderItems = "12347888567",
                    currentStatus = OrderProductCardType.PARTIALLY_DELIVERED
                ),
                order.copy(
                    itemIdRelatedFinalShopOrderItems = "12341062567",
                    currentStatus = OrderProductCardType.DELIVERED
                ),
                order.copy(
                    itemIdRelatedFinalShopOrderItems = "12347862567",
                    currentStatus = OrderProductCardType.SUBSTITUTION_LOWER_PRICE
                )
            )
        ),
        onNextItemReviewSelected = {},
        onPreviousItemReviewSelected = {},
    )
}
