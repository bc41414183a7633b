/*
 * Builds a preview of RefundOrderSuccessComponent from a hand-built OrderRefundViewState. The
 * state holds a successful refund order with an empty refundMeans list and five product cards.
 * Each card is a copy of the shared sample order that changes only its item id and status. One
 * frame therefore shows the delivered, partially delivered, not-delivered and both substitution
 * variants side by side. The click and selection callbacks are empty, so interacting with the
 * preview changes nothing.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.design.components.compose.productcards.account.order
import com.cysanex.fid.android.domain.models.refund.RefundOrderDomain
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewState
import com.cysanex.fid.android.presentation.viewmodels.order.refund.RefundOrderState

@UiComposable
@Composable
private fun refundProductSelectionPreview() {
    RefundOrderSuccessComponent(
        modifier = Modifier
            .padding(16.dp),
        state = OrderRefundViewState(
            refundOrder = RefundOrderState.Success(
                RefundOrderDomain(
                    liteserOrderId = "123456789",
                    refundMeans = emptyList()
                )
            ),
            orderProductList = listOf(
                order.copy(
                    itemIdRelatedFinalShopOrderItems = "123222567",
                    currentStatus = OrderProductCardType.DELIVERED
                ),
                order.copy(
                    itemIdRelatedFinalShopOrderItems = "123478827",
                    currentStatus = OrderProductCardType.PARTIALLY_DELIVERED
                ),
                order.copy(
                    itemIdRelatedFinalShopOrderItems = "12398362567",
                    currentStatus = OrderProductCardType.SUBSTITUTION_LOWER_PRICE,
                    isPartSubstitutedByFinal = 1,
                    isSelected = true
                ),
                order.copy(
                    itemIdRelatedFinalShopOrderItems = "1232876567",
                    currentStatus = OrderProductCardType.NOT_DELIVERED
                ),
                order.copy(
                    itemIdRelatedFinalShopOrderItems = "1932098267",
                    currentStatus = OrderProductCardType.SUBSTITUTION_HIGHER_PRICE
                ),
            )
        ),
        onProductClick = {},
        onProductSelected = {},

        )
}
