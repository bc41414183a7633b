/*
 * Renders the header of a marketplace order's detail screen as one vertical column: seller name,
 * an "about your order" heading, the order number, status, delivery info, a divider and a single
 * reorder action. All values come from the passed MarketPlaceOrderHeaderDetails, and the component
 * keeps no state beyond a remembered reference to its nested model. User actions leave only
 * through the three callbacks, and the reorder callback receives the order id. The preview shows
 * it inside the app theme with fixed sample data.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h2
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.presentation.ui.orders.online.MarketPlaceOrderHeaderDetails
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * Stateless header; the caller's modifier is applied only to the outer Column, so the children
 * keep their own fixed spacing.
 */
@Composable
internal fun MarketPlaceOrderHeaderComponent(
    modifier: Modifier = Modifier,
    orderHeaderDetails: MarketPlaceOrderHeaderDetails,
    canCancel: Boolean,
    onCancelOrder: () -> Unit,
    onAgendaClicked: () -> Unit,
    onReorder: (String) -> Unit,
) {
    // Keyed on orderHeaderDetails, so the nested model is read again only when the details object
    // changes by equality; it is then handed to the status component.
    val model = remember(orderHeaderDetails) { orderHeaderDetails.orderHeaderDetailsModel }
    Column(
        modifier = modifier
    ) {
        // Seller Name as title
        Text(
            text = orderHeaderDetails.sellerName,
            style = title_h2.copy(fontSize = 32.sp)
        )
        // Fixed dp gaps separate the blocks: 24 after the title, 4 under the heading and 16 before
        // the status.
        Spacer(modifier = Modifier.height(24.dp))

        // About your order title
        Text(
            text = stringResource(id = R.string.order_online_details_about_your_order),
            style = title_h3
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Order number
        Text(
            text = stringResource(id = R.string.order_txt_order_number, orderHeaderDetails.orderId),
            color = DsColor.grey10,
            style = body_m
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Gets a fresh Modifier rather than the caller's, so the outer modifier is not applied a
        // second time.
        OrderStatusComponent(Modifier,model)

        Spacer(modifier = Modifier.height(24.dp))

        // Delivery info
        OrderDeliveryInfoComponent(
            orderHeaderDetails = orderHeaderDetails,
            enabled = canCancel,
            onContactSellerClicked = {},
            onCancelOrderClicked = onCancelOrder,
            onAgendaClicked = onAgendaClicked
        )

        // The 8dp spacer and the divider's top padding of ds_spacing_xs together set the gap above
        // the line.
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.ds_spacing_xs)),
            thickness = dimensionResource(R.dimen.ds_border_width_1),
            color = colorResource(R.color.ds_grey_60)
        )

        // Reorder button
        val reorderAction = OrderAction(
            iconResId = R.drawable.cart,
            textResId = R.string.re_order_products_txt,
            contentDescriptionResId = R.string.re_order_products_txt,
            onClick = { onReorder(orderHeaderDetails.orderId) }
        )
        // The list holds only the reorder action; its click passes this order's id to onReorder,
        // for example "04870601" in the preview.
        OrderActionsComponent(actions = listOf(reorderAction))
    }
}

@Preview(showBackground = true)
@Composable
private fun MarketPlaceOrderHeaderComponentPreview() {
    OneAppThemeM3 {
        // Sample Delivered marketplace order with currentStep equal to totalSteps (5 of 5), and
        // empty strings and lists for the other fields.
        MarketPlaceOrderHeaderComponent(
            orderHeaderDetails = MarketPlaceOrderHeaderDetails(
                sellerName = "Sample Market",
                orderId = "04870601",
                deliveryDate = "9:00 AM - 10:00 AM",
                orderHeaderDetailsModel = OrderHeaderDetailsModel(
                    orderStatus = OrderStatus.Delivered, orderType = OrderType.Marketplace, orderAmount = "",
                    subHeaders = emptyList(), totalSteps = 5, currentStep = 5, showStatusProgress = true,
                    orderBeginSlot = "", orderEndSlot = "", isRefundable = false, canRefundOrder = false,
                    refundRequests = emptyList(), invoiceUrl = "", orderCreationDateTime = "",
                    deliveryChannel = OrderDeliveryChannel.HOME_DELIVERY
                )
            ),
            canCancel = true,
            onCancelOrder = {},
            onAgendaClicked = {},
            onReorder = {}
        )
    }
}
