/*
 * Renders the status header of an online order's details screen: a title, an optional step
 * progress indicator and a row with the status icon and label. OrderStatusComponent reads
 * everything from one OrderHeaderDetailsModel and emits these pieces as siblings without a layout
 * of its own, so the caller's container decides how they stack. The preview builds a marketplace
 * model for each OrderStatus from a parameter provider, deriving its step values from the order
 * type and status.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.getCurrentStep
import com.cysanex.fid.android.shared.domain.models.getLabelResId
import com.cysanex.fid.android.shared.domain.models.getStatusIcon
import com.cysanex.fid.android.shared.domain.models.isMarketPlace
import com.cysanex.fid.android.shared.domain.models.getTotalSteps

/**
 * Order Status Component for Online Orders.
 *
 * Displays the order details header title, an optional step progress
 * indicator and the current order status with its icon.
 *
 * @param modifier Optional modifier for the header title
 * @param orderModel Header details for the order
 */
@Composable
fun OrderStatusComponent(
    modifier: Modifier = Modifier,
    orderModel: OrderHeaderDetailsModel
) {
    // Status label depends on whether the order is a marketplace order
    val statusText = stringResource(
        orderModel.orderStatus.getLabelResId(
            orderModel.orderType.isMarketPlace()
        )
    )

    // The caller's modifier is applied only to this title, with 16dp of top padding added after
    // it; the indicator and status row below use their own modifiers.
    Text(
        text = stringResource(R.string.order_details_header_title),
        modifier = modifier.padding(top = 16.dp),
        color = colorResource(R.color.ds_grey_10),
        style = MaterialTheme.typography.titleMedium
    )

    // Without braces, only the indicator call depends on showStatusProgress, so the spacer below
    // is emitted in both cases.
    if (orderModel.showStatusProgress)
        // Padding comes before the fixed height, so it sits outside it and the indicator itself
        // keeps the full 16dp.
        OrderStatusStepIndicatorComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .height(16.dp),
            totalSteps = orderModel.totalSteps,
            currentStep = orderModel.currentStep
        )

    // Always emitted, so the status row keeps an 8dp gap whether or not the indicator is shown.
    Spacer(Modifier.height(8.dp))
    // Icon and label are centred vertically, so the 16dp icon lines up with the bodySmall text.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Optional status icon
        orderModel.orderStatus.getStatusIcon()?.let {
            // Color.Unspecified draws the drawable in its own colours with no tint; a null
            // contentDescription leaves the label text to carry the meaning.
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified
            )
            // Inside the let block, so the 4dp gap exists only when there is an icon and the label
            // otherwise starts flush.
            Spacer(modifier = Modifier.width(4.dp))
        }

        // statusText was resolved at the top from the status and the marketplace flag.
        Text(
            text = statusText,
            style = MaterialTheme.typography.bodySmall
        )
    }

}

/**
 * Preview for OrderStatusComponent with all status variants
 */
@Preview(
    name = "All OrderStatus Variants",
    showBackground = true
)
/**
 * Rendered once for each OrderStatus value the provider yields.
 */
@Composable
private fun OrderStatusComponentPreview(
    @PreviewParameter(OrderStatusPreviewParameterProvider::class) status: OrderStatus
) {
    OneAppThemeM3 {
        // The total steps, the current step and the status label all derive from this one type.
        val orderType = OrderType.Marketplace

        // Besides status, type, steps and showStatusProgress, none of these fields is read by
        // OrderStatusComponent.
        val orderModel = OrderHeaderDetailsModel(
            orderAmount = "45.99€",
            subHeaders = emptyList(),
            orderStatus = status,
            orderType = orderType,
            orderBeginSlot = "2024-06-01T10:00:00",
            orderEndSlot = "2024-06-01T12:00:00",
            orderCreationDateTime = "2024-06-01T10:00:00",
            showStatusProgress = true,
            isRefundable = false,
            canRefundOrder = false,
            refundRequests = emptyList(),
            invoiceUrl = "",
            totalSteps = orderType.getTotalSteps(),
            currentStep = status.getCurrentStep(orderType),
            deliveryChannel = OrderDeliveryChannel.PICKING_DRIVE,
        )
        // Full width and padding here apply to the header title only.
        OrderStatusComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            orderModel = orderModel
        )
    }
}
