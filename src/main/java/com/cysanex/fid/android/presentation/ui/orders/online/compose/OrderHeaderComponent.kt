/*
 * Renders the header of an online order's detail screen as a single Compose surface, stacked top
 * to bottom: an optional refund banner, an optional notification card, the order type and total,
 * the store and address, slot information, the status, a row of available actions, a price
 * breakdown and a loyalty amount. Every piece reads from the one OrderHeaderDetailsModel held by
 * OrderHeaderDetails. The action list is built by buildActionList from that model's flags; each
 * action's click forwards model fields to one of the caller's callbacks. The only local state is
 * banner visibility, kept with rememberSaveable.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.core.constants.PromotionType
import com.cysanex.fid.android.design.components.compose.NotificationConfig
import com.cysanex.fid.android.design.components.compose.NotificationStaticBannerComponent
import com.cysanex.fid.android.design.components.compose.NotificationVariant
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.title_s
import com.cysanex.fid.android.domain.models.RefundRequestDomain
import com.cysanex.fid.android.domain.models.RefundRequestStatusDomain
import com.cysanex.fid.android.presentation.ui.orders.online.OrderHeaderDetails
import com.cysanex.fid.android.presentation.ui.orders.online.adapter.LoyaltyFidCagnotteComponent
import com.cysanex.fid.android.presentation.ui.orders.online.model.ExpressPickupInformation
import com.cysanex.fid.android.presentation.ui.orders.online.model.NotificationModelNew
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsSubHeaderModelsNew
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.getIconResId
import com.cysanex.fid.android.shared.domain.models.isOrderRefundable
import com.cysanex.fid.android.shared.domain.models.label
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.extension.formatSlotDate
import com.cysanex.fid.android.shared_core.extension.formatSlotPickup
import com.cysanex.fid.android.shared_core.util.DateUtil

import kotlin.math.pow

/**
 * Lays out the full order header from the model inside orderHeaderDetails. Each callback is passed
 * through to buildActionList, except onRedirectToLink, which goes to the notification card's
 * action button.
 */
@Composable
internal fun OrderHeaderComponent(
    modifier: Modifier = Modifier,
    orderHeaderDetails: OrderHeaderDetails,
    onReturnProduct: (String) -> Unit,
    onDownloadBill: (String) -> Unit,
    onAskRefund: (String, String) -> Unit,
    onFollowCommand: (String) -> Unit,
    onChangeDelivery: (String, String, String, String, OrderStatus) -> Unit,
    onCancelLadOrder: () -> Unit,
    onCancelOrder: (Boolean, Boolean, String, OrderStatus) -> Unit,
    onWithdrawalOrder: (String) -> Unit,
    onAdditionalOrder: (String) -> Unit,
    onRedirectToLink : (String) -> Unit
) {
    // Keyed on orderHeaderDetails, so the model is read again only when a details object that is
    // not equal to the previous one arrives.
    val model = remember(orderHeaderDetails) { orderHeaderDetails.orderHeaderDetailsModel }

    Surface(
        modifier = modifier.fillMaxWidth(),
        color = colorResource(R.color.ds_grey_white)
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.ds_spacing_s))
        ) {
            // Saved across recomposition and configuration changes. Once the user dismisses the
            // banner, it stays hidden for this composition even if the model still asks for it.
            var showRefundInfo by rememberSaveable { mutableStateOf(true) }
            // Two conditions must both hold: the model's own shouldShowRefundInfo rule, and the
            // user not having closed the banner.
            if (orderHeaderDetails.orderHeaderDetailsModel.shouldShowRefundInfo() && showRefundInfo) {
                NotificationStaticBannerComponent(
                    modifier = modifier.fillMaxWidth(),
                    config = NotificationConfig(
                        title = stringResource(R.string.order_details_refund_notification_title),
                        textContent = stringResource(R.string.order_details_refund_notification_description),
                        isCloseable = true,
                        textAction = null,
                        onDismissClicked = {
                            showRefundInfo = false
                        }
                    ),
                    variant = NotificationVariant.Info()
                )
            }


            // The lambda parameter shadows the outer model, so inside this block model is the
            // NotificationModelNew, not the header model.
            model.notificationModel?.let { model ->
                DigitalItemCard(
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.ds_spacing_s)
                    ), notification = model,
                    onLinkClick = onRedirectToLink
                )
            }
            // Draws the type icon, the type label and the order amount on one row.
            OrderTypeHeader(
                type = model.orderType,
                amount = model.orderAmount
            )
            model.storeName?.let {
                Text(
                    text = it,
                    color = colorResource(R.color.ds_primary_dark),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            model.address?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = colorResource(R.color.ds_primary_dark)
                    )
                )
            }
            // The slot title and slot text depend on the order type. The extra information line
            // depends on the delivery channel and, for express pickup, on the status.
            OrderSlotInfo(
                type = model.orderType,
                beginSlot = model.orderBeginSlot,
                endSlot = model.orderEndSlot,
                detailed = model.hasSlotDetailed(),
                channel = model.deliveryChannel,
                status = model.orderStatus
            )
            OrderStatusComponent(orderModel = model)

            // Keyed on the model only, so the list, and the callbacks captured in it, are rebuilt
            // only when the model changes.
            val actions = remember(
                model,
            ) {
                buildActionList(
                    orderHeaderDetails,
                    onReturnProduct,
                    onDownloadBill,
                    onAskRefund,
                    onFollowCommand,
                    onChangeDelivery,
                    onCancelLadOrder,
                    onCancelOrder,
                    onWithdrawalOrder,
                    onAdditionalOrder
                )
            }

            // The divider and the action row are drawn only when at least one action flag produced
            // an entry, so an order without actions shows no empty separator.
            if (actions.isNotEmpty()) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.ds_spacing_xs)),
                    thickness = dimensionResource(R.dimen.ds_border_width_1),
                    color = colorResource(R.color.ds_grey_60)
                )
                OrderActionsComponent(actions = actions)
            }
            // The same orderAmount shown in the type header is repeated here as the total at the
            // bottom of the breakdown.
            OrderDetailsSection(orderHeaderDetails.orderHeaderDetailsModel.subHeaders, orderHeaderDetails.orderHeaderDetailsModel.orderAmount)
            // The amount string decides visibility inside LoyaltyFidCagnotte, so the call is made
            // whatever the value.
            LoyaltyFidCagnotte(orderHeaderDetails.orderHeaderDetailsModel.loyaltyAmountString())
        }
    }
}


/**
 * Shows one dismissible banner built from string resource ids in the notification model. Its
 * action button calls onLinkClick with a fixed account-orders address, whatever notification is
 * passed.
 */
@Composable
private fun DigitalItemCard(
    modifier: Modifier = Modifier,
    notification: NotificationModelNew,
    onLinkClick: (String) -> Unit = {}
) {

    // Each card instance keeps its own saved flag; after a dismiss the card is gone until this
    // state is dropped.
    var showBanner by rememberSaveable { mutableStateOf(true) }

    if (showBanner) {
        // textContent and textAction are optional resource ids; when either is null, the config
        // receives null instead of a resolved string.
        NotificationStaticBannerComponent(
            modifier = modifier.fillMaxWidth(),
            config = NotificationConfig(
                title = stringResource(notification.title),
                textContent = notification.textContent?.let { stringResource(it) },
                isCloseable = notification.isCloseable,
                textAction = notification.textAction?.let { text -> stringResource(text) },
                onActionClicked = {
                    onLinkClick.invoke("https://www.retailer.example/mon-compte/mes-achats/en-ligne/")
                },
                onDismissClicked = { showBanner = false }
            ),
            variant = if (notification.isInfoVariant()) {
                // Only the two variants exist here: info when the model reports isInfoVariant,
                // warning for every other notification.
                NotificationVariant.Info()
            } else {
                NotificationVariant.Warning()
            }
        )
    }
}


/**
 * Shows the loyalty component unless the amount text is exactly "0.0".
 */
@Composable
private fun LoyaltyFidCagnotte(amount: String) {
    // A plain string comparison: "0.0" hides the component, while "0", "0.00" or an empty string
    // would still show it.
    if(amount != "0.0")
    LoyaltyFidCagnotteComponent(amount)
}

/**
 * Lists each sub-header line of the order under a bold title, then a bold total row with the
 * amount right-aligned. The amount defaults to an empty string, which leaves the right side of the
 * total row blank.
 */
@Composable
private fun OrderDetailsSection(
    subHeaders: List<OrdersOnlineDetailsSubHeaderModelsNew>,
    amount: String = ""
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.order_detail_title),
            color = DsColor.grey5,
            style = title_s.copy(fontWeight = FontWeight.Bold),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.ds_spacing_s)),
        )
        // Spacers of equal height sit before and after the item list, so an empty subHeaders list
        // still leaves two gaps between the title and the total.
        Spacer(Modifier.height(dimensionResource(R.dimen.ds_spacing_s)))
        // Items are drawn in list order, one row per sub-header.
        subHeaders.forEach {
            OrderDetailsItem(it)
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.ds_spacing_s)))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.order_detail_command_vat_total_title),
                color = DsColor.grey5,
                style = title_s.copy(fontWeight = FontWeight.Bold)
            )
            // The weighted spacer takes all leftover width, pushing the amount to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = amount,
                color = DsColor.grey5,
                style = title_s.copy(fontWeight = FontWeight.Bold)
            )
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.ds_spacing_s)))
    }
}

/**
 * Turns one sub-header into a label/value row. Only the value text takes the computed colour; the
 * label always uses the fixed grey.
 */
@Composable
private fun OrderDetailsItem(subHeader: OrdersOnlineDetailsSubHeaderModelsNew) {
    // Defaults used when no branch below sets them: an empty label, an empty value and an
    // unspecified colour.
    var color = Color.Unspecified
    var label = ""
    var value = ""

    when (subHeader) {
        is OrdersOnlineDetailsSubHeaderModelsNew.OrdersOnlineDetailsAllowanceModelNew -> {
            // A null bracketIdentifier is formatted as an empty string, so the label still renders
            // with an empty placeholder.
            label = stringResource(
                R.string.order_detail_promo_code,
                subHeader.bracketIdentifier ?: ""
            )
            value = stringResource(
                R.string.order_detail_promo_amount,
                subHeader.allowanceChargeAmount.formatAsEuros()
            )
            // promotionType is compared with the raw type values of PromotionType: immediate
            // promotions are red, deferred ones use the primary colour, and anything else,
            // including an unmatched value, keeps the default colour.
            color = when (subHeader.promotionType) {
                PromotionType.IMMEDIATE.type -> colorResource(id = R.color.ds_red_1)
                PromotionType.DEFERRED.type -> colorResource(id = R.color.ds_primary)
                else -> Color.Unspecified

            }
        }
        is OrdersOnlineDetailsSubHeaderModelsNew.OrdersOnlineDetailsPaymentInfoModelNew -> {
            // Loyalty point payments always use the brand blue colour.
            color = colorResource(id = R.color.ds_brand_blue)
            label = stringResource(id = R.string.order_detail_fid_point_code)
            // The amount is rebuilt from a decimal stored as an unscaled integer and a scale, then
            // shown with a leading minus. For example, unscaledAmount 1250 with scale 2 gives 1250
            // / 10^2 = 12.5, formatted through formatAsEuros after a "-". A null unscaledAmount
            // falls back to 0.0, so the row shows minus a zero amount.
            value = "-" + (subHeader.unscaledAmount?.toLong()?.div(
                10.0.pow(
                    subHeader.scale.toDouble()
                )
            ) ?: 0.0).formatAsEuros()
        }
    }

    // SpaceBetween places the label at the start and the value at the end of the full-width grey
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ds_grey_80))
            .padding(horizontal = dimensionResource(R.dimen.ds_spacing_s)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Text(
            text = label, color = colorResource(id = R.color.ds_grey_5),
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = value, color = color,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Shows the slot title, the formatted slot text, and at most one kind of extra information under
 * it. Express pickup orders get an icon and a three-part information block chosen by status. Other
 * types, except Clcv, get a single hint line chosen by delivery channel.
 */
@Composable
private fun OrderSlotInfo(
    type: OrderType,
    beginSlot: String,
    endSlot: String,
    detailed: Boolean,
    channel: OrderDeliveryChannel,
    status: OrderStatus?,
    modifier: Modifier = Modifier
) {
    // Holds a string resource id for the single hint line; it stays null for express pickup and
    // Clcv orders.
    var info: Int? = null
    // Clcv and H1h3 share one title, Lad has its own, and every other type uses the drive title.
    val slotTitle: String = when (type) {
        OrderType.Clcv,
        OrderType.H1h3 -> stringResource(R.string.order_txt_order_slot_title_clcv)

        OrderType.Lad ->
            stringResource(R.string.order_txt_order_slot_title_lad)

        else ->
            stringResource(R.string.order_txt_order_slot_title_drive)
    }
    Text(
        text = slotTitle,
        style = MaterialTheme.typography.bodyMedium,
        color = colorResource(R.color.ds_grey_10),
        modifier = modifier.padding(top = dimensionResource(R.dimen.ds_spacing_s))
    )

    // Checked in order: the detailed flag wins over the type checks, so a detailed slot always
    // uses the pickup-express detailed text, whatever the type.
    val slotDate: CharSequence = when {
        // Only beginSlot is used here; endSlot plays no part in the detailed text.
        detailed -> {
            SpannableString(
                stringResource(
                    R.string.order_online_pickup_express_slot_detailed,
                    beginSlot.formatSlotPickup()
                )
            ).apply {
                // Bold and shrink the text from the first line break up to the last one, shrink the last line further
                val start = (indexOf("\n").takeIf { it >= 0 } ?: 0) + 1
                // Worked example: for "A\nB\nC", the first break is at 1, so start is 2; the last
                // break is at 3, so end is 4. "B\n" is bolded and set to 0.9, and "C" to 0.8. With
                // no break at all, both indexes become 1: the bold and 0.9 spans cover nothing,
                // and 0.8 runs from index 1 to the end.
                val end = (lastIndexOf("\n").takeIf { it >= 0 } ?: 0) + 1
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(RelativeSizeSpan(0.9f), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(RelativeSizeSpan(0.8f), end, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        // Express pickup shows only the formatted begin time, without a range.
        type is OrderType.DriveExpressPickup -> beginSlot.formatSlotPickup()
        // Lad orders show both slot bounds as slash-formatted dates inside the delivery template.
        type is OrderType.Lad -> stringResource(
            R.string.order_online_delivery_nal,
            DateUtil.stringToDateFormatSlash(
                beginSlot
            ),
            DateUtil.stringToDateFormatSlash(endSlot)
        )

        else -> (beginSlot.formatSlotDate(endSlot))
    }

    // Computed once and used for three choices: the information block, the hint line and the clock
    // icon.
    val isDriveExpressPickup = type is OrderType.DriveExpressPickup
    val information = if (isDriveExpressPickup) {

        // status is nullable. A null status, or one not listed below, reaches else and yields no
        // information block.
        when (status) {
            // Cancelled, delivered, closed, ready or arrived orders get an object with three empty
            // strings. The column is still created, but none of its three texts is drawn.
            OrderStatus.Cancelled,
            OrderStatus.Delivered,
            OrderStatus.Closed,
            OrderStatus.ReadyToPick,
            OrderStatus.Arrived -> {
                ExpressPickupInformation("", "", "")
            }

            // Orders still in progress get the express title and sub-message, plus a withdrawal
            // message that depends on where the order is collected.
            OrderStatus.Validated,
            OrderStatus.Shipped,
            OrderStatus.PreparationInProgress,
            OrderStatus.Prepared,
            OrderStatus.Affected,
            OrderStatus.AwaitingPreparation,
            OrderStatus.Unknown -> {
                ExpressPickupInformation(
                    stringResource(R.string.picking_express_title),
                    stringResource(R.string.picking_express_sub_message),
                    when (channel) {
                        // Only drive pickup gets the drive wording; every other channel, including
                        // UNKNOWN, gets the store wording.
                        OrderDeliveryChannel.PICKING_DRIVE -> stringResource(R.string.picking_express_message_drive)
                        OrderDeliveryChannel.PICKING_STORE,
                        OrderDeliveryChannel.HOME_DELIVERY,
                        OrderDeliveryChannel.PICKUP_POINT,
                        OrderDeliveryChannel.UNKNOWN -> stringResource(R.string.picking_express_message_store)
                    }
                )
            }

            else -> null
        }
    } else {
        // Non-express types never get an information block, which makes information and info
        // mutually exclusive.
        null
    }


    // Only Clcv is excluded by type, so H1h3, Lad, Drive and the other non-express types all get a
    // channel hint.
    if (!isDriveExpressPickup && type !is OrderType.Clcv) {
        // Three channels share one hint: drive pickup, home delivery and pickup point use the
        // drive text. Store pickup and UNKNOWN use the reception text.
        when (channel) {
            OrderDeliveryChannel.PICKING_DRIVE -> info =
                R.string.order_online_pickup_express_info_drive

            OrderDeliveryChannel.PICKING_STORE -> info =
                R.string.order_online_express_info_reception

            OrderDeliveryChannel.HOME_DELIVERY -> info =
                R.string.order_online_pickup_express_info_drive

            OrderDeliveryChannel.PICKUP_POINT -> info =
                R.string.order_online_pickup_express_info_drive

            OrderDeliveryChannel.UNKNOWN -> info =
                R.string.order_online_express_info_reception
        }
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(top = dimensionResource(R.dimen.ds_spacing_xxxs))
    ) {
        // The clock icon and its gap appear only for express pickup, shifting the text column to
        // the right.
        if (isDriveExpressPickup) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_clock_express_pickup),
                contentDescription = null
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.ds_spacing_xs)))
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = slotDate.toString(),
                style = MaterialTheme.typography.bodyLarge,
                color = DsColor.primaryDark
            )

            // The information block takes precedence; the hint line is the fallback. Because of
            // how both are set, at most one is ever non-null.
            if (information != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each of the three parts is drawn only when non-empty, so blank parts leave
                    // no padding behind.
                    if (information.message.isNotEmpty()) {
                        Text(
                            text = information.message,
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = colorResource(R.color.grey_desc_color)
                            ),
                            modifier = Modifier.padding(
                                top = dimensionResource(R.dimen.ds_spacing_xxs)
                            )
                        )
                    }
                    if (information.subMessage.isNotEmpty()) {
                        Text(
                            text = information.subMessage,
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = colorResource(R.color.grey_desc_color)
                            ),
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.ds_spacing_xxs))
                        )
                    }
                    if (information.withdrawalInformation.isNotEmpty()) {
                        Text(
                            text = information.withdrawalInformation,
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = colorResource(R.color.grey_desc_color)
                            ),
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.ds_spacing_xxs))
                        )
                    }
                }
            } else if (info != null) {
                Text(
                    text = stringResource(info),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = colorResource(R.color.grey_desc_color)
                    ),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.ds_spacing_xxs))
                )
            }
        }
    }
}

/**
 * Shows the order type's icon and localized label on the left and the amount on the right, all on
 * one full-width row.
 */
@Composable
private fun OrderTypeHeader(
    type: OrderType,
    amount: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.ds_spacing_s)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Image(
            painter = painterResource(type.getIconResId()),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.ds_spacing_xs)))
        Text(
            text = type.label(LocalContext.current),
            color = DsColor.primaryDark,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // The weighted spacer takes the free width before SpaceBetween can spread the children, so
        // the amount sits at the right edge and the icon and label stay together on the left.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = amount, color = DsColor.primaryDark,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Design-time preview with a positional sample model whose flags switch most actions on, and with
 * callbacks that do nothing.
 */
@Preview
@Composable
private fun PreviewOrderHeaderComponent() {
    // Arguments are positional, so their meaning depends entirely on the parameter order of
    // OrderHeaderDetailsModel; reordering that constructor silently changes what this preview
    // shows.
    val model = OrderHeaderDetailsModel(
        "45.99€",
        "Corner Store",
        "123 Main Street, Paris",
        emptyList(),
        true,
        true,
        "https://example.com/track",
        true,
        "https://example.com/refund",
        "123456",
        null,
        true,
        true,
        true,
        true,
        0,
        "facility-123",
        true,
        true,
        null,
        5,
        2,
        true,
        null,
        OrderType.Drive,
        OrderStatus.Validated,
        "2024-06-01T10:00:00",
        "2024-06-01T12:00:00",
        true,
        true,
        true,
        true,
        false,
        listOf(
            RefundRequestDomain(
                "2025-06-01",
                "2025-06-02",
                RefundRequestStatusDomain.Processed(),
                emptyList()
            )
        ),
        false,
        "https://example.com/invoice.pdf",
        true,
        "12/01/2025",
        "",
        OrderDeliveryChannel.PICKING_DRIVE
    )

    // OrderHeaderDetails is built with only the model; its other constructor parameters keep their
    // defaults.
    val details = OrderHeaderDetails(orderHeaderDetailsModel = model)
    OrderHeaderComponent(
        orderHeaderDetails = details,
        onReturnProduct = { },
        onDownloadBill = { },
        onAskRefund = { _, _ -> },
        onFollowCommand = { },
        onChangeDelivery = { _, _, _, _, _ -> },
        onCancelLadOrder = { },
        onCancelOrder = { _, _, _, _ -> },
        onWithdrawalOrder = { },
        onAdditionalOrder = { },
        onRedirectToLink = { }
    )
}

/**
 * Builds the ordered list of header actions from the model's visibility flags. Each entry carries
 * an icon, the same string resource twice, and a click lambda that reads model fields and calls
 * the matching callback. The list order is the order the checks appear in below.
 */
private fun buildActionList(
    details: OrderHeaderDetails,
    onReturnProduct: (String) -> Unit,
    onDownloadBill: (String) -> Unit,
    onAskRefund: (String, String) -> Unit,
    onFollowCommand: (String) -> Unit,
    onChangeDelivery: (String, String, String, String, OrderStatus) -> Unit,
    onCancelLadOrder: () -> Unit,
    onCancelOrder: (Boolean, Boolean, String, OrderStatus) -> Unit,
    onWithdrawalOrder: (String) -> Unit, onAdditionalOrder: (String) -> Unit
): List<OrderAction> {
    // Starts empty, so when no flag is set the header skips both the divider and the action row.
    val actions = mutableListOf<OrderAction>()
    val model = details.orderHeaderDetailsModel

    // Each block below checks its own flag independently, so any combination of actions can appear
    // together.
    if (model.showAdditionalOrderButton) {
        actions += OrderAction(
            R.drawable.ds_ic_add_product,
            R.string.additional_order_add_products,
            R.string.additional_order_add_products
        ) { onAdditionalOrder(model.orderId) }
    }

    // The return target is built by appending orderId to a fixed orders address before it is
    // passed to onReturnProduct.
    if (model.canReturnProduct) {
        actions += OrderAction(
            R.drawable.ds_ic_money_2,
            R.string.order_txt_return_product,
            R.string.order_txt_return_product
        ) {  onReturnProduct("https://www.retailer.example/mon-compte/mes-achats/en-ligne/" + model.orderId) }
    }

    // Both download entries can appear together. They share one icon and one callback, but use
    // different titles and different URLs, invoiceUrl and eCardInvoiceUrl.
    if (model.showDownloadBill) {
        actions += OrderAction(
            R.drawable.ic_download,
            R.string.order_txt_download_e_bill,
            R.string.order_txt_download_e_bill
        ) { onDownloadBill(model.invoiceUrl) }
    }
    // Gated on the URL itself rather than a flag: an empty or whitespace-only eCardInvoiceUrl adds
    // no entry.
    if (model.eCardInvoiceUrl.isNotBlank()) {
        actions += OrderAction(
            R.drawable.ic_download,
            R.string.order_txt_download_bill,
            R.string.order_txt_download_bill
        ) { onDownloadBill(model.eCardInvoiceUrl) }
    }
    // Needs both the model flag and the order type's isOrderRefundable check; either one alone
    // adds nothing.
    if (model.showRefund &&
        model.orderType.isOrderRefundable()
    ) {
        actions += OrderAction(
            R.drawable.ds_ic_order_history_refund,
            R.string.order_ask_refund,
            R.string.order_ask_refund
        ) {
            onAskRefund(model.refundUrl, model.orderId)
        }
    }

    if (model.showFollowCommand) {
        actions += OrderAction(
            R.drawable.ic_order_follow,
            R.string.order_txt_follow_command,
            R.string.order_txt_follow_command
        ) { onFollowCommand(model.trackingUrl) }
    }

    if (model.showChangeDelivery) {
        // Clcv and H1h3 orders are labelled as a delivery change; every other type is labelled as
        // a pickup change.
        val title = if (model.orderType == OrderType.Clcv ||
            model.orderType == OrderType.H1h3
        ) {
            R.string.order_txt_change_delivery
        } else {
            R.string.order_txt_change_pickup
        }
        actions += OrderAction(
            R.drawable.ic_edit,
            title,
            title
        ) {
            // The five values are passed in the order of the onChangeDelivery parameters: order
            // id, facility service id, begin slot, creation date-time and status.
            onChangeDelivery(
                model.orderId,
                model.facilityServiceId,
                model.orderBeginSlot,
                model.orderCreationDateTime,
                model.orderStatus
            )
        }
    }

    if (model.showAskCancellation) {
        actions += OrderAction(
            R.drawable.ic_close_default,
            R.string.order_txt_cancel_order,
            R.string.order_txt_cancel_order
        ) {
            // canCancelOrder picks the handler. When it is false, onCancelLadOrder runs with no
            // arguments; when it is true, onCancelOrder receives the additional-order eligibility,
            // the change-delivery availability, the facility service id and the status.
            if (!model.canCancelOrder) onCancelLadOrder() else onCancelOrder(
                model.additionalOrderEligible,
                model.isChangeDeliveryAvailable,
                model.facilityServiceId,
                model.orderStatus
            )
        }
    }

    if (model.showWithdrawalOrder) {
        actions += OrderAction(
            R.drawable.ic_scan_app,
            R.string.order_withdrawal,
            R.string.order_withdrawal
        ) { onWithdrawalOrder(model.orderId) }
    }

    // The list is returned as built; OrderHeaderComponent keeps it in remember, keyed on the
    // model.
    return actions
}
