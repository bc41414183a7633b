/*
 * Builds a Compose card that summarises an online order: the service name, the pickup slot, a
 * caller-supplied progress bar, a status label and an optional add-on-order row.
 * OrderStatusStateful turns an OrdersOnlineDetailsHeaderModel into plain strings, a cancelled flag
 * and an AdditionOrderStatus, then hands them to OrderStatusComponent, which only lays them out.
 * Neither composable holds state; clicks are passed back through the two callbacks.
 * formatSlotDates turns two timestamp strings into one slot label. The two previews call
 * OrderStatusComponent directly with fixed values, so they skip the model mapping.
 */
package com.cysanex.fid.android.presentation.ui.home.orderStatus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.core.extension.OngoingOrderStatus
import com.cysanex.fid.android.core.extension.onGoingOrderStep
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel
import com.cysanex.fid.android.shared.domain.models.OrderType
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun OrderStatusStateful(
    modifier: Modifier = Modifier,
    order: OrdersOnlineDetailsHeaderModel,
    statusSeekBar: @Composable () -> Unit,
    onBlockClick: () -> Unit,
    onAdditionalOrderClick: () -> Unit
){
    // Drive orders show the literal prefix followed by the store name, the two other known types
    // use localized labels, and any other type yields an empty header.
    val serviceName: String = when(order.orderType){
        is OrderType.Drive -> "Drive " + order.orderStoreName
        is OrderType.Clcv -> stringResource(id = R.string.generic_clcv)
        is OrderType.H1h3 -> stringResource(id = R.string.generic_h1h3)
        else -> ""
    }

    // The raw OrderStatus is reduced to an ongoing step first; any step outside these four, such
    // as a cancelled order, leaves the label empty, so only the text colour below shows
    // cancellation.
    val orderStatus: String = when(order.orderStatus.onGoingOrderStep()){
        OngoingOrderStatus.VALIDATED -> stringResource(id = R.string.orderStatus_validated)
        OngoingOrderStatus.BEING_PROCESSED -> stringResource(id = R.string.orderStatus_beingProcessed)
        OngoingOrderStatus.PROCESSED -> stringResource(id = R.string.orderStatus_processed)
        OngoingOrderStatus.INVOICED -> stringResource(id = R.string.orderStatus_invoiced)
        else -> ""
    }

    // The order of the branches matters: an existing additionalOrderId wins over eligibility. For
    // example, an order with an id and additionalOrderEligible = true shows the completed row, not
    // the add button.
    val additionOrderStatus: AdditionOrderStatus = when{
        order.additionalOrderId != null -> AdditionOrderStatus.COMPLETE
        order.additionalOrderEligible -> AdditionOrderStatus.IS_ELIGIBLE
        else -> AdditionOrderStatus.NONE
    }

    // This runs on every recomposition, and a malformed slot string throws ParseException here,
    // during composition, because formatSlotDates does not catch it.
    val slotDateInfo: String = formatSlotDates(order.orderBeginSlot, order.orderEndSlot)

    OrderStatusComponent(
        modifier = modifier,
        serviceName = serviceName,
        slotDateInfo = slotDateInfo,
        orderStatus = orderStatus,
        orderIsCancelled = order.orderStatus is OrderStatus.Cancelled,
        additionOrderStatus = additionOrderStatus,
        orderStatusSeekBar = statusSeekBar,
        onBlockClick = onBlockClick,
        onAdditionalOrderClick = onAdditionalOrderClick
    )
}

/**
 * Stateless layout that renders already-resolved strings, so it can be previewed and reused
 * without a model. Passing an empty string for serviceName or orderStatus still lays out the Text,
 * as an empty line.
 */
@Composable
fun OrderStatusComponent(
    modifier: Modifier,
    serviceName: String,
    slotDateInfo: String,
    orderStatus: String,
    orderIsCancelled: Boolean,
    additionOrderStatus: AdditionOrderStatus,
    orderStatusSeekBar: @Composable () -> Unit,
    onBlockClick: () -> Unit,
    onAdditionalOrderClick: () -> Unit
){
    // The caller's modifier is applied only to the outer Surface; inner rows use fresh modifiers
    // so external padding or size does not leak inward.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        tonalElevation = 4.dp
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ){
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ){
                // weight(1f) lets the name take the remaining width and ellipsize on one line, so
                // the arrow image always keeps its natural size at the end of the row.
                Text(
                    text = serviceName,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Within this component, onBlockClick is attached only to this arrow image; the
                // clip keeps the ripple inside the rounded 4dp corners.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { onBlockClick() },
                    colorFilter = ColorFilter.tint(ColorPalette.color11)
                )
            }
            Text(
                text = slotDateInfo,
                color = ColorPalette.color16,
                fontFamily = appFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            // The progress indicator is drawn by the caller's slot between the date line and the
            // status label; an empty lambda leaves a gap of zero height.
            orderStatusSeekBar()
            // Cancelled orders switch the label to color6, otherwise color2.
            Text(
                text = orderStatus,
                color = if (orderIsCancelled) ColorPalette.color6 else ColorPalette.color2,
                style = MaterialTheme.typography.bodySmall
            )
            when(additionOrderStatus){
                AdditionOrderStatus.IS_ELIGIBLE -> {
                    // The whole row, icon and text, is clickable, unlike the header where only the
                    // arrow is.
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .clickable { onAdditionalOrderClick() },
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Image(
                            painter = painterResource(id = R.drawable.ic_add),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(ColorPalette.color11)
                        )
                        // A Spacer with 4dp padding on every side measures 8dp by 8dp, giving an
                        // 8dp gap between icon and text.
                        Spacer(modifier = Modifier.padding(4.dp))
                        Text(
                            text = stringResource(id = R.string.addition_order_add),
                            color = ColorPalette.color11,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // The completed state has the same icon-plus-text layout but no click handler and
                // no fixed font size.
                AdditionOrderStatus.COMPLETE -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Image(
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(ColorPalette.color11)
                        )
                        Spacer(modifier = Modifier.padding(4.dp))
                        Text(
                            text = stringResource(id = R.string.addition_order_complete),
                            color = ColorPalette.color11,
                            fontFamily = appFontFamily,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // NONE draws nothing, so the card ends right after the status label.
                AdditionOrderStatus.NONE -> {}
                else -> {}
            }
        }
    }
}

/**
 * Preview of the completed add-on state, with an empty seek bar slot and no-op callbacks.
 */
@Preview
@Composable
fun OrderStatusComponentPreview(){
    OrderStatusComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        serviceName = stringResource(id = R.string.generic_clcv),
        slotDateInfo = "Jeu 15 Avr 10:00 - 12:00",
        orderStatus = stringResource(id = R.string.orderStatus_validated),
        orderIsCancelled = false,
        additionOrderStatus = AdditionOrderStatus.COMPLETE,
        orderStatusSeekBar = {},
        onBlockClick = {},
        onAdditionalOrderClick = {}
    )
}

/**
 * Preview of the eligible add-on state, showing the clickable add row.
 */
@Preview
@Composable
fun OrderStatusAdditionalComponentPreview(){
    OrderStatusComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        serviceName = stringResource(id = R.string.generic_clcv),
        slotDateInfo = "Jeu 15 Avr 10:00 - 12:00",
        orderStatus = stringResource(id = R.string.orderStatus_beingProcessed),
        orderIsCancelled = false,
        additionOrderStatus = AdditionOrderStatus.IS_ELIGIBLE,
        orderStatusSeekBar = {},
        onBlockClick = {},
        onAdditionalOrderClick = {}
    )
}

/**
 * Produces "start date and time - end time". The end date is dropped, so a slot running past
 * midnight shows only the end clock time.
 */
fun formatSlotDates(
    start: String,
    end: String
): String{
    // The X pattern accepts an ISO 8601 zone such as Z or +02:00; a string without a zone, or in
    // any other shape, makes parse throw ParseException.
    val fmtIn = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())
    // Output names of days and months are always French, whatever the device locale. The times are
    // shown in the JVM default time zone, because these formatters do not set one.
    val fmtDateTimeOut = SimpleDateFormat("EEE dd MMM HH:mm", Locale.FRENCH)
    val fmtTimeOut = SimpleDateFormat("HH:mm", Locale.FRENCH)
    val startDate = fmtIn.parse(start)
    val endDate = fmtIn.parse(end)

    // For example, a slot from 10:00 to 12:00 on the 15th, already in the local zone, gives the
    // French weekday, "15", the French month, "10:00 - 12:00".
    return "${fmtDateTimeOut.format(startDate)} - ${fmtTimeOut.format(endDate)}"
}
