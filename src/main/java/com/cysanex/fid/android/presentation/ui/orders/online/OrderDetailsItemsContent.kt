/*
 * Turns each entry of a prebuilt list of order detail rows into its Compose UI. The caller creates
 * one instance with the row list, the action callbacks and shared expansion flags, then calls
 * invoke for each list position. invoke picks a component by the row's runtime type and routes
 * user actions from that component back to the matching callback. Beyond that wiring it only does
 * a few small conversions.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.productcards.account.RefundProductCardComponent
import com.cysanex.fid.android.domain.models.RefundRequestDomain
import com.cysanex.fid.android.presentation.ui.orders.online.compose.ExpandableInfoComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.ExpandableProductsComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.MarketPlaceOrderHeaderComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.OrderHeaderComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.ProductHubComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.RefundRequestsInfoComponent
import com.cysanex.fid.android.presentation.ui.orders.online.compose.ReusableBagComponent
import com.cysanex.fid.android.presentation.ui.orders.refund.compose.components.CategoryComponent
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderDetailsViewState

/**
 * Renders one row of the online order details list, chosen by the type of the item at the given index.
 */
private class OrderDetailsItemsContent(
    private val items: List<OrderDetailItem>,
    private val onDownloadBill: (String?) -> Unit,
    private val onProductClicked: (id: String, type: ProductCardType) -> Unit,
    private val onReturnProduct: (OrderNumberDomain) -> Unit,
    private val onAskRefund: (OrderNumberDomain, OrderDetailsViewState) -> Unit,
    private val onFollowCommand: (OrderNumberDomain) -> Unit,
    private val onChangeDelivery: (String, String, String, String, String) -> Unit,
    private val onCancelLadOrder: () -> Unit,
    private val onCancelOrder: (String, String, String, String) -> Unit,
    private val onWithdrawalOrder: (WithdrawalOrderDomain) -> Unit,
    private val onAdditionalOrder: (AdditionalOrderDataDomain?) -> Unit,
    private val onRedirectToLink: (String?) -> Unit,
    private val isCancelOrderLoading: Boolean,
    private val onCancelOrderMarketPlace: () -> Unit,
    private val context: Context,
    private val onReorder: (String) -> Unit,
    private val onShowPromoCode: (String?, String?, String?) -> Unit,
    private val expandedInformation: MutableState<Boolean>,
    private val expandedMissingItem: MutableState<Boolean>,
    private val expandedNotDeliveredItem: MutableState<Boolean>
) {
    /**
     * Meant to be called from a lazy list item block with a row position; index must be within
     * items, otherwise the list lookup throws IndexOutOfBoundsException. Each branch reads only
     * the fields of its own row type, so adding a row type means adding a branch here.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        when (val item = items[index]) {
            is OrderHeaderDetails -> {
                // The standard order header gets the full set of order actions passed through
                // unchanged. Among all branches, only this row type receives the refund, tracking,
                // delivery change, cancel and withdrawal callbacks.
                OrderHeaderComponent(
                    items = item,
                    onReturnProduct = onReturnProduct,
                    onDownloadBillClicked = onDownloadBill,
                    onAskRefund = onAskRefund,
                    onConnectToTrackClicked = onFollowCommand,
                    onChangeDelivery = onChangeDelivery,
                    onCancelLadOrder = onCancelLadOrder,
                    onCancelOrder = onCancelOrder,
                    onWithdrawalOrder = onWithdrawalOrder,
                    onAdditionalOrderClicked = onAdditionalOrder,
                    onRedirectToLink = onRedirectToLink
                )
            }

            is MarketPlaceOrderHeaderDetails -> {
                // Marketplace headers use their own cancel callback and loading flag rather than
                // onCancelOrder. They also open the seller chat directly instead of going through
                // a callback.
                MarketPlaceOrderHeaderComponent(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    items = item,
                    isCancelOrderLoading = isCancelOrderLoading,
                    onCancelOrder = onCancelOrderMarketPlace,
                    onChatClicked = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.chatUrl)))
                    },
                    onReorder = { orderId -> onReorder.invoke(orderId) }
                )
            }

            is RefundRequestsInfoItem -> {
                // Each refund request is unpacked into promo code, amount and expiration date, in
                // that order, before it reaches onShowPromoCode.
                RefundRequestsInfoComponent(
                    refundRequests = item.refundRequests,
                    showPromoCode = { refundRequest: RefundRequestDomain ->
                        onShowPromoCode.invoke(
                            refundRequest.promoCode,
                            refundRequest.amount,
                            refundRequest.expirationDate
                        )
                    }
                )
            }

            is DepartmentItem -> {
                // Department rows show the department name, with its member count as the number
                // beside it.
                CategoryComponent(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    category = item.departmentName,
                    itemsNumber = item.membersCount
                )
            }

            is ProductItem -> {
                RefundProductCardComponent(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    orderProductCardModel = item.orderProductCardModel
                )
            }

            is AdditionalOrderProduct -> {
                // totalPrice is built from amount with toString. productImages drops entries whose
                // image URL is null, so products with image URLs [a, null, c] yield two images.
                ProductHubComponent(
                    totalPrice = item.amount.toString(),
                    productType = AdditionalType.ADDITIONAL_ORDER,
                    orderOrCardNumber = item.orderId,
                    date = item.date,
                    productImages = item.products.mapNotNull { it.productImageUrl },
                    onDownloadBillClick = if (item.downloadBillUrl.isNullOrBlank()) {
                        null
                    } else {
                        { onDownloadBill.invoke(item.downloadBillUrl) }
                    },
                    onProductClick = { id, productType ->
                        onProductClicked.invoke(id, productType)
                    }
                )
            }

            is ReplacementMissingItem -> {
                // The information panel is always shown for this row. The two product panels
                // appear only when their list has entries, so an item with both lists empty shows
                // just the information panel.
                Column(
                    modifier = Modifier
                ) {
                    // The expansion flags are owned by the caller, so each panel's open state is
                    // kept outside this row. onToggle flips the flag, and Compose recomposes
                    // whatever reads its value.
                    ExpandableInfoComponent(
                        modifier = Modifier.padding(
                            horizontal = 16.dp
                        ),
                        title = stringResource(id = R.string.order_replacement_info_new_title),
                        isExpanded = expandedInformation.value,
                        onToggle = { expandedInformation.value = !expandedInformation.value },
                        description = stringResource(id = R.string.order_replacement_info_description),
                        drawableRes = R.drawable.marcel_vector_info_filled
                    )
                    if(item.missingProducts.isNotEmpty()) {
                        // Missing products are paired with expandedMissingItem, independent of the
                        // other panels.
                        ExpandableProductsComponent(
                            modifier = Modifier.padding(
                                horizontal = 16.dp
                            ),
                            title = stringResource(id = R.string.order_not_delivered_title),
                            isExpanded = expandedMissingItem.value,
                            onToggle = { expandedMissingItem.value = !expandedMissingItem.value },
                            itemsList = item.missingProducts,
                            drawableRes = R.drawable.ds_ic_close
                        )
                    }
                    if(item.replacementPartiallyProducts.isNotEmpty()) {
                        // Partially replaced products use the flag named expandedNotDeliveredItem,
                        // not expandedMissingItem, so these two panels open and close
                        // independently.
                        ExpandableProductsComponent(
                            modifier = Modifier.padding(
                                horizontal = 16.dp
                            ),
                            title = stringResource(id = R.string.order_partially_title),
                            isExpanded = expandedNotDeliveredItem.value,
                            onToggle = { expandedNotDeliveredItem.value = !expandedNotDeliveredItem.value },
                            itemsList = item.replacementPartiallyProducts,
                            drawableRes = R.drawable.ds_circle_info
                        )
                    }
                }

            }

            is ReusableBagItem -> {
                // Bag quantities and prices are forwarded here without conversion.
                ReusableBagComponent(
                    preparedQuantity = item.preparedQuantity,
                    returnedQuantity = item.returnedQuantity,
                    returnedPrice = item.returnedPrice,
                    offerTotalAmount = item.offerTotalAmount,
                    unitPrice = item.unitPrice
                )
            }
            is ReusableBagItemSectionTitle -> {
                // The bag section title reuses the department header layout, with a fixed string
                // resource and the prepared bag quantity as its count.
                CategoryComponent(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    category = stringResource(id = R.string.order_details_returnable_bag_title_section),
                    itemsNumber = item.preparedQuantity
                )
            }
        }
    }
}
