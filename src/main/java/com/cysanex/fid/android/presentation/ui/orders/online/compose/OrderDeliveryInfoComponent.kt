/*
 * Renders the delivery section of a marketplace order details screen as one vertical column: a
 * delivery address heading, a fixed home-delivery label, the order's address, an estimated
 * delivery heading with its date, and a tappable row that reports taps through onAgendaClicked.
 * The composable holds no state. Everything shown comes from the MarketPlaceOrderHeaderDetails
 * passed in or from string resources, so the content changes only when it is recomposed with new
 * details. A preview function renders it inside the app theme with sample data.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.presentation.ui.orders.online.MarketPlaceOrderHeaderDetails
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType

@Composable
internal fun OrderDeliveryInfoComponent(
    orderHeaderDetails: MarketPlaceOrderHeaderDetails,
    enabled: Boolean,
    onContactSellerClicked: () -> Unit,
    onCancelOrderClicked: () -> Unit,
    onAgendaClicked: () -> Unit
) {
    // The column fills the width and adds 8dp of vertical padding. Children stack top- and
    // start-aligned, and the gaps between them come from explicit Spacers rather than from the
    // arrangement.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.account_info_delivery_address),
            style = title_h3
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The home-delivery label is a fixed string resource, so it shows whatever the model's
        // deliveryChannel holds.
        Text(
            text = stringResource(R.string.order_online_details_delivery_home),
            style = body_m.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // A null address falls back to an empty string, so the Text renders with no content
        // instead of needing a null check at the call site.
        Text(
            text = orderHeaderDetails.orderHeaderDetailsModel.address ?: "",
            style = body_m,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.order_online_details_estimated_delivery),
            style = title_h3
        )
        Spacer(modifier = Modifier.height(8.dp))
        // deliveryDate is displayed exactly as given, with no formatting here, so it must already
        // be a display-ready string such as "Dimanche 25 mars".
        Text(
            text = orderHeaderDetails.deliveryDate,
            style = body_m,
        )
         // The larger 24dp gap separates the informational text above from the action row below.
         Spacer(modifier = Modifier.height(24.dp))
        // The clickable modifier sits on a full-width row, so a tap on the icon, the label or the
        // empty space to their right invokes onAgendaClicked.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAgendaClicked() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the label share DsColor.primary so the row reads as a single action.
            // The contentDescription is a literal rather than a string resource.
            Icon(
                painter = painterResource(R.drawable.ic_order_online_header_agenda),
                contentDescription = "Agenda",
                modifier = Modifier.size(24.dp),
                tint = DsColor.primary
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.order_online_details_add_agenda),
                color = DsColor.primary,
                style = body_m.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
        // This trailing 16dp spacer adds bottom space on top of the column's own 8dp padding,
        // giving 24dp below the row.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Only address and deliveryDate are read by the component, so only they carry meaningful sample
 * values. The remaining model fields are empty, zero or false, and every callback is a no-op.
 */
@Preview(showBackground = true)
@Composable
private fun OrderDeliveryInfoComponentPreview() {
    OneAppThemeM3 {
        OrderDeliveryInfoComponent(
            orderHeaderDetails = MarketPlaceOrderHeaderDetails(
                orderHeaderDetailsModel = OrderHeaderDetailsModel(
                    orderId = "1",
                    address = "12 rue de l'Exemple, 75000 Ville",
                    orderType = OrderType.Marketplace,
                    orderAmount = "", subHeaders = emptyList(), totalSteps = 0, currentStep = 0, showStatusProgress = false,
                    orderStatus = OrderStatus.Sent, orderBeginSlot = "", orderEndSlot = "", isRefundable = false,
                    canRefundOrder = false, refundRequests = emptyList(), invoiceUrl = "", orderCreationDateTime = "",
                    deliveryChannel = OrderDeliveryChannel.HOME_DELIVERY
                ),
                deliveryDate = "Dimanche 25 mars",
                sellerName = "Seller",
                orderId = "1"
            ),
            enabled = true,
            onContactSellerClicked = {},
            onCancelOrderClicked = {},
            onAgendaClicked = {}
        )
    }
}
