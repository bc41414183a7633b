/*
 * Renders one online order as a clickable bordered card: a header, an optional step progress
 * indicator, a status line with an optional icon, one row per self-care action, a divider, and a
 * footer with the order total and a details link. The public composable reads everything from an
 * OrderOnlineItemModel. Clicks go out through two callbacks: one for the whole card and one shared
 * by the self-care rows. The two previews build mock models with getOnlineOrderMock, which gets
 * its progress steps from getOrderProgressSteps and swaps in default resources when a lookup
 * returns a sentinel.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_component_m_bold
import com.cysanex.fid.android.design.theme.mixin_component_s_bold
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.orders.online.compose.OrderStatusStepIndicatorComponent
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.OrderHeaderComponent
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.OrderHeaderModel
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.getIconResId
import com.cysanex.fid.android.shared.domain.models.getLabelResId
import com.cysanex.fid.android.shared.domain.models.getLabelStringId
import com.cysanex.fid.android.shared.domain.models.getStatusIcon
import com.cysanex.fid.android.shared.domain.models.isMarketPlace

/**
 * Draws one card per value from OrderStatusPreviewParameter, with the order type left at the
 * mock's default of Drive.
 */
@Preview(name = "All OrderStatuses", showBackground = true)
@Composable
private fun OrderOnlineItemAllStatusesPreview(
    @PreviewParameter(OrderStatusPreviewParameter::class) status: OrderStatus
) {
    OneAppThemeM3 {
        OrdersOnlineItemComponent(
            orderOnlineItemModel = getOnlineOrderMock(status = status),
        )
    }
}

/**
 * Draws one card per value from OrderTypePreviewParameter, with the status held at the mock's
 * default of Validated.
 */
@Preview(name = "All OrderTypes", showBackground = true)
@Composable
private fun OrderOnlineItemAllTypesPreview(
    @PreviewParameter(OrderTypePreviewParameter::class) type: OrderType
) {
    OneAppThemeM3 {
        OrdersOnlineItemComponent(
            orderOnlineItemModel = getOnlineOrderMock(type = type),
        )
    }
}

@Composable
fun OrdersOnlineItemComponent(
    modifier: Modifier = Modifier,
    orderOnlineItemModel: OrderOnlineItemModel,
    onSelfCareClick: (SelfCareType) -> Unit = {},
    onClick: () -> Unit = {}
) {
    // The border and clickable come before the padding in the chain, so both cover the whole card,
    // including the 16.dp inset around the content.
    Column(
        modifier = modifier
            .border(1.dp, DsColor.BorderMainPrimary, RoundedCornerShape(8.dp))
            .clickable { onClick.invoke() }
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        OrderHeaderComponent(
            modifier = Modifier.padding(bottom = 20.dp),
            model = orderOnlineItemModel.orderHeaderModel
        )

        // The mock sets this flag to false for Cancelled, Closed and any status that maps to step
        // -1, so those cards show no indicator.
        if (orderOnlineItemModel.hasProgressBar) {
            OrderStatusStepIndicatorComponent(
                totalSteps = orderOnlineItemModel.totalSteps,
                currentStep = orderOnlineItemModel.currentStep
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // textStatus is a string resource id resolved here. The status itself is passed separately
        // so that TextStatusComponent can choose an icon from it.
        TextStatusComponent(orderOnlineItemModel.orderStatus, stringResource(orderOnlineItemModel.textStatus))

        Spacer(modifier = Modifier.height(16.dp))

        Column {
            // Each entry in listSafeCares gives one row, in list order. Every row receives the
            // same onSelfCareClick together with its own type, and an empty list adds no rows.
            orderOnlineItemModel.listSafeCares.forEach { type ->
                OrderSelfCareComponent(
                    modifier = Modifier.padding(vertical = 10.dp),
                    type = type,
                    onSelect = onSelfCareClick,
                )
            }
        }


        HorizontalDivider(
            modifier = Modifier.padding(vertical = 6.dp),
            thickness = 1.dp,
            color = colorResource(R.color.ds_grey_60),
        )

        // SpaceBetween puts the total at the start of the row and the details link at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = orderOnlineItemModel.totalOrder,
                modifier = Modifier.align(Alignment.CenterVertically),
                fontWeight = FontWeight.Bold,
                style = typography.body1
            )

            Row(modifier = Modifier.align(Alignment.CenterVertically)) {
                Text(
                    text = stringResource(R.string.order_txt_order_details),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = DsColor.Primary,
                    style = typography.mixin_component_m_bold
                )
                Image(
                    painter = painterResource(R.drawable.chevron_right),
                    contentDescription = stringResource(R.string.order_txt_order_details),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }

    }
}

/**
 * Shows the status label, preceded by the icon that getStatusIcon returns for that status, if
 * there is one.
 */
@Composable
private fun TextStatusComponent(status: OrderStatus, textStatus: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // When getStatusIcon returns null, neither the icon nor its 4.dp spacer is emitted, so the
        // text starts flush. Color.Unspecified keeps the drawable's own colours rather than
        // tinting it.
        status.getStatusIcon()?.let { iconRes ->
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.width(4.dp))
        }

        Text(
            text = textStatus,
            color = DsColor.MainPrimary,
            style = typography.mixin_component_s_bold
        )
    }
}

/**
 * Builds a preview model from a type and a status, so that each preview can vary one of them while
 * the other keeps its default.
 */
private fun getOnlineOrderMock(
    type: OrderType = OrderType.Drive,
    status: OrderStatus = OrderStatus.Validated
): OrderOnlineItemModel {
    val isMarketplace = type.isMarketPlace()
    val (totalSteps, currentStep) = getOrderProgressSteps(status, isMarketplace)
    // A result of -1 from either lookup is treated as having no resource, and the mock falls back
    // to the marketplace icon or the drive label.
    val iconRes = type.getIconResId().takeIf { it != -1 } ?: R.drawable.order_market_place
    val labelRes = type.getLabelStringId().takeIf { it != -1 } ?: R.string.order_type_drive
    // Any id that is not positive is replaced below by the in-preparation status string.
    val textStatusRes = status.getLabelResId(isMarketplace)

    // The date text and hasProgressBar use the same test. For example, Cancelled maps to step -1,
    // which gives an empty date, no bar, and a currentStep clamped to 0. Closed in marketplace
    // mode maps to step 4 but still gets no bar or date.
    return OrderOnlineItemModel(
        orderHeaderModel = OrderHeaderModel(
            icon = iconRes,
            title = labelRes,
            orderNumber = "876398",
            dateTime = if (currentStep >= 0 && status !in listOf(
                    OrderStatus.Cancelled,
                    OrderStatus.Closed
                )
            ) {
                "lun. 11 juil. 15h00 - 15h30"
            } else ""
        ),
        hasProgressBar = currentStep >= 0 && status !in listOf(
            OrderStatus.Cancelled,
            OrderStatus.Closed
        ),
        totalSteps = totalSteps,
        currentStep = if (currentStep >= 0) currentStep else 0,
        textStatus = if (textStatusRes > 0) textStatusRes else R.string.order_txt_order_status_cours_prep,
        listSafeCares = listOf(
            SelfCareType.RE_ORDER,
            SelfCareType.ASK_REFUND
        ),
        totalOrder = "125,00€",
        orderType = type,
        orderStatus = status
    )
}

/**
 * Returns a pair (totalSteps, currentStep) for the progress bar
 * depending on the order status and the type of order.
 */
private fun getOrderProgressSteps(
    status: OrderStatus,
    isMarketplace: Boolean = false
): Pair<Int, Int> {
    // Both branches report four steps. Marketplace orders can reach step 4, while the highest step
    // a non-marketplace order reaches is 3. For example, a marketplace order that is Sent gives
    // (4, 3), and a non-marketplace order that is Shipped gives (4, 2).
    val totalSteps = 4
    return if (isMarketplace) {
        val currentStep = when (status) {
            OrderStatus.Validated,
            OrderStatus.Affected,
            OrderStatus.AwaitingValidation -> 0

            OrderStatus.PreparationInProgress -> 1
            OrderStatus.Prepared -> 2
            OrderStatus.Sent -> 3
            OrderStatus.Delivered,
            OrderStatus.ReadyToPick,
            OrderStatus.Closed -> 4

            // -1 means no progress position. Cancelled and every unlisted status end up here, and
            // the caller treats this value as hiding the bar.
            OrderStatus.Cancelled -> -1
            else -> -1
        }
        totalSteps to currentStep
    } else {
        val currentStep = when (status) {
            OrderStatus.Validated,
            OrderStatus.Affected,
            OrderStatus.AwaitingPreparation -> 0

            // Unlike the marketplace branch, which puts these two statuses at steps 1 and 2, this
            // branch puts both at step 1.
            OrderStatus.PreparationInProgress,
            OrderStatus.Prepared -> 1

            OrderStatus.Shipped -> 2
            OrderStatus.Arrived,
            OrderStatus.Delivered -> 3

            OrderStatus.Cancelled -> -1
            else -> -1
        }
        totalSteps to currentStep
    }
}
