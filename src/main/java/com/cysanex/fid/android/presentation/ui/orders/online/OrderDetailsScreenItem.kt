/*
 * Renders one entry of the online order details list by matching the item's subtype and passing
 * the caller's callbacks to the matching component. It keeps no state of its own. The expansion
 * flags come from the caller, and each toggle reports the inverted flag back through its change
 * callback, so the caller decides what stays open across recompositions. Marketplace headers get
 * their calendar action built from the item and the context passed in.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.productcards.account.RefundProductCardComponent
import com.cysanex.fid.android.domain.models.refund.Amount
import com.cysanex.fid.android.presentation.ui.orders.online.compose.ExpandableInfoComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.ExpandableProductsComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.MarketPlaceOrderHeaderComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.OrderHeaderComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.ProductHubComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.RefundRequestsInfoComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.ReusableBagComponent
import com.cysanex.fid.android.presentation.ui.orders.refund.compose.components.CategoryComponent
import com.cysanex.fid.android.shared.domain.models.OrderStatus

/**
 * One row of the online order details list, chosen by the item's type (as OrderDetailsItemsContent
 * lays them out). The replacement info block opens with the refund-info flag, the not-delivered and
 * partially delivered products with the replacement flag.
 */
@Composable
internal fun OrderDetailsScreenItem(
    item: OrderDetailItem,
    context: Context,
    isCancelOrderLoading: Boolean,
    onDownloadBillClick: (String) -> Unit,
    onProductClicked: (AdditionalType, String) -> Unit,
    onReturnProductClick: (String) -> Unit,
    onAskRefundClick: (String, String) -> Unit,
    onFollowOrderClick: (String) -> Unit,
    onChangeSlotClick: (String, String, String, String, OrderStatus) -> Unit,
    onCancelMarketPlaceOrderClick: () -> Unit,
    onCancelOrderClick: (Boolean, Boolean, String, OrderStatus) -> Unit,
    onDownloadDrawTicketClick: (String) -> Unit,
    onAdditionalOrderClick: (String) -> Unit,
    onExternalLinkClick: (String) -> Unit,
    onCancelOrderConfirm: () -> Unit,
    onOrderAgainClick: (String) -> Unit,
    onRefundPromoCodeClick: (Amount?, String?, Amount?) -> Unit,
    isReusableBagExpanded: Boolean,
    onReusableBagExpandedChange: (Boolean) -> Unit,
    isRefundInfoExpanded: Boolean,
    onRefundInfoExpandedChange: (Boolean) -> Unit,
    isReplacementExpanded: Boolean,
    onReplacementExpandedChange: (Boolean) -> Unit,
) {
    // The regular header gets nearly every order action. onCancelOrderConfirm is wired as its LAD
    // cancel, while onCancelOrderClick receives the two flags, the id and the status. The
    // marketplace header's cancel is disabled while isCancelOrderLoading is true.
    when (item) {
        is OrderHeaderDetails -> OrderHeaderComponent(
            orderHeaderDetails = item,
            onReturnProduct = onReturnProductClick,
            onDownloadBill = onDownloadBillClick,
            onAskRefund = onAskRefundClick,
            onFollowCommand = onFollowOrderClick,
            onChangeDelivery = onChangeSlotClick,
            onCancelLadOrder = onCancelOrderConfirm,
            onCancelOrder = onCancelOrderClick,
            onWithdrawalOrder = onDownloadDrawTicketClick,
            onAdditionalOrder = onAdditionalOrderClick,
            onRedirectToLink = onExternalLinkClick
        )

        is MarketPlaceOrderHeaderDetails -> MarketPlaceOrderHeaderComponent(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            orderHeaderDetails = item,
            canCancel = !isCancelOrderLoading,
            onCancelOrder = onCancelMarketPlaceOrderClick,
            onAgendaClicked = AddToCalendarAction(item, context),
            onReorder = onOrderAgainClick
        )

        is RefundRequestsInfoItem -> RefundRequestsInfoComponent(
            refundRequests = item.refundRequests,
            onShowCodePromoClicked = { refund ->
                onRefundPromoCodeClick(refund.amount, refund.discountCode, refund.benefitMinimumPurchaseAmount)
            }
        )

        is DepartmentItem -> CategoryComponent(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            title = item.departmentName,
            count = item.membersCount
        )

        is ProductItem -> RefundProductCardComponent(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            orderProductCardModel = item.orderProductCardModel
        )

        is AdditionalOrderProduct -> {
            // A blank bill address gives no download action.
            val billUrl = item.downloadBillUrl
            // amount is shown through toString, not through a price formatter. Only products with
            // an image URL appear in the strip. A null or blank bill URL gives no action; any
            // other URL is handed to onDownloadBillClick on click.
            ProductHubComponent(
                amount = item.amount.toString(),
                type = item.type,
                orderNumber = item.orderId,
                orderDate = item.date,
                list = item.products.mapNotNull { it.productImageUrl },
                onActionClick = if (billUrl.isNullOrBlank()) null else ({ onDownloadBillClick(billUrl) }),
                onProductClicked = onProductClicked
            )
        }

        is ReplacementMissingItem -> Column {
            // This info block is always shown for a replacement item, even when both product lists
            // are empty.
            ExpandableInfoComponent(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(id = R.string.order_replacement_info_new_title),
                isExpanded = isRefundInfoExpanded,
                onExpandToggle = { onRefundInfoExpandedChange(!isRefundInfoExpanded) },
                info = stringResource(id = R.string.order_replacement_info_description),
                iconResId = R.drawable.marcel_vector_info_filled
            )
            // Both product blocks share isReplacementExpanded, so toggling either one opens or
            // closes both.
            if (item.missingProducts.isNotEmpty()) {
                // The close icon marks products that were not delivered.
                ExpandableProductsComponent(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = stringResource(id = R.string.order_not_delivered_title),
                    expanded = isReplacementExpanded,
                    onExpandToggle = { onReplacementExpandedChange(!isReplacementExpanded) },
                    products = item.missingProducts,
                    icon = R.drawable.ds_ic_close
                )
            }
            // With both lists empty, the item shows only the info block.
            if (item.replacementPartiallyProducts.isNotEmpty()) {
                // The info icon marks partially delivered products.
                ExpandableProductsComponent(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = stringResource(id = R.string.order_partially_title),
                    expanded = isReplacementExpanded,
                    onExpandToggle = { onReplacementExpandedChange(!isReplacementExpanded) },
                    products = item.replacementPartiallyProducts,
                    icon = R.drawable.ds_circle_info
                )
            }
        }

        is ReusableBagItem -> ReusableBagComponent(
            quantity = item.preparedQuantity,
            returnedQuantity = item.returnedQuantity,
            returnedPrice = item.returnedPrice,
            price = item.offerTotalAmount,
            unitPrice = item.unitPrice
        )

        is ReusableBagItemSectionTitle -> CategoryComponent(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            title = stringResource(id = R.string.order_details_returnable_bag_title_section),
            count = item.preparedQuantity
        )
    }
}
