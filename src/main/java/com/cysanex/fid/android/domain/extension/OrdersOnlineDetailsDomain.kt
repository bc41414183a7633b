package com.cysanex.fid.android.domain.extension

import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.presentation.ui.orders.online.model.NotificationModelNew
import com.cysanex.fid.android.presentation.ui.orders.online.utils.OrdersUtils
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.joda.time.DateTime

/** The order's bill: its invoice link, a relative one taken from the environment's bill base; empty when it has none. */
fun OrdersOnlineDetailsDomain.getInvoiceUrl(appEnvironment: AppEnvironment): String =
    invoiceUrl.resolvedOn(appEnvironment.urlDownloadBill)

/**
 * The bill of the order's e-cards: the invoice whose type names an e-card ("ECARD", "E_CARD": no file
 * gives the value), resolved as [getInvoiceUrl]; empty when there is none.
 */
fun OrdersOnlineDetailsDomain.getECardInvoiceUrl(appEnvironment: AppEnvironment): String =
    invoicesInfo.firstOrNull { it.invoiceType.replace("_", "").equals("ECARD", ignoreCase = true) }
        ?.invoiceUrl.orEmpty()
        .resolvedOn(appEnvironment.urlDownloadBill)

/**
 * The bill's download page of the orders web site: the environment's order pages, the [page], the
 * order's id, then the [action]; empty when the base is no http(s) link.
 */
fun OrdersOnlineDetailsDomain.prepareDownloadBillUrl(
    appEnvironment: AppEnvironment,
    page: String,
    action: String
): String {
    val builder = appEnvironment.getBaseUrl().toHttpUrlOrNull()?.newBuilder() ?: return ""
    listOf(page, orderId, action).filter { it.isNotBlank() }.forEach { builder.addPathSegment(it) }
    return builder.build().toString()
}

/**
 * Whether products of the order can be sent back, the same rule as the order list's refund: a home
 * delivery once complete; a pickup or drive order once complete, paid online and less than a month old.
 */
fun OrdersOnlineDetailsDomain.canReturnProduct(): Boolean {
    val isComplete = when (orderStatus) {
        OrderStatus.ReadyToPick, OrderStatus.Closed, OrderStatus.Delivered -> true
        else -> false
    }
    return when (orderType) {
        OrderType.Lad -> isComplete
        OrderType.Clcv, OrderType.H1h3, OrderType.Drive, OrderType.DriveExpressPickup ->
            !isInstorePayment && isComplete &&
                DateTime.parse(orderCreationDateTime).plusDays(30).isAfterNow()
        else -> false
    }
}

fun OrdersOnlineDetailsDomain.shouldShowStatusProgress(): Boolean =
    OrdersUtils.shouldShowStatusProgress(orderType, orderStatus)

/**
 * The header's banner: an order holding digital items tells where to find them (info variant); null
 * otherwise. The banner's action opens the account's purchases page that the header gives.
 */
@Suppress("UNUSED_PARAMETER")
fun OrdersOnlineDetailsDomain.buildNotificationNew(appEnvironment: AppEnvironment): NotificationModelNew? =
    if (orderProductList.any { it.isDigitalItem }) {
        NotificationModelNew(
            title = R.string.order_digital_item_card_info_title,
            textContent = R.string.order_digital_item_card_info_content,
            textAction = R.string.order_digital_item_card_info_action,
        )
    } else null

private fun String.resolvedOn(base: String): String =
    if (isEmpty()) this else toHttpUrlOrNull()?.toString() ?: base.toHttpUrlOrNull()?.resolve(this)?.toString().orEmpty()
