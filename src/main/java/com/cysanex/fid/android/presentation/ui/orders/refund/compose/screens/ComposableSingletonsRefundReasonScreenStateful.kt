/*
 * Renders RefundReasonScreen for preview using a successful refund order that carries three
 * numbered reasons. It also passes two refund items copied from the shared sample order. The view
 * state and the direct arguments agree on the current item: both use index 0, and
 * selectedRefundItem repeats the id and status of the first list entry. isErrorInPayloadReasonForm
 * is set to true. All four callbacks are empty.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.design.components.compose.productcards.account.order
import com.cysanex.fid.android.domain.models.refund.RefundOrderDomain
import com.cysanex.fid.android.domain.models.refund.RefundReasonDomain
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewState
import com.cysanex.fid.android.presentation.viewmodels.order.refund.RefundOrderState

@UiComposable
@Composable
private fun refundReasonScreenPreview() {

    RefundReasonScreen(
        refundOrderViewState = OrderRefundViewState(
            refundOrder = RefundOrderState.Success(
                RefundOrderDomain(
                    orderReasons = listOf(
                        RefundReasonDomain(
                            reasonId = "1",
                            reasonTitle = "Reason 1"
                        ),
                        RefundReasonDomain(
                            reasonId = "2",
                            reasonTitle = "Reason 2"
                        ),
                        RefundReasonDomain(
                            reasonId = "3",
                            reasonTitle = "Reason 3"
                        )
                    ),
                )
            ),
            selectedRefundItemIndex = 0
        ),
        refundItemsList = listOf(
            order.copy(
                itemIdRelatedFinalShopOrderItems = "12347862567",
                currentStatus = OrderProductCardType.NOT_DELIVERED
            ),
            order.copy(
                itemIdRelatedFinalShopOrderItems = "12346662567",
                currentStatus = OrderProductCardType.SUBSTITUTION_LOWER_PRICE
            )
        ),
        selectedRefundItem = order.copy(
            itemIdRelatedFinalShopOrderItems = "12347862567",
            currentStatus = OrderProductCardType.NOT_DELIVERED
        ),
        selectedRefundItemIndex = 0,
        selectedRefundMeans = "",
        isErrorInPayloadReasonForm = true,
        onConfirmRefund = {},
        onNextItemSelected = {},
        onPreviousItemSelected = {},
        onRefundMeansSelected = {}
    )
}
