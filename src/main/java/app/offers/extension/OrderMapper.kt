package app.offers.extension

import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The links and the address of an online order's detail page. Each link is one of the environment's order web bases
 * followed by the order's id, with the customer's details as query values (encoded); a base that is no http(s) link
 * gives an empty link, which the detail screen shows as no action.
 */
object OrderMapper {

    /** The order's page on the orders web site, where a pickup order booked for [pickupDate] is cancelled. */
    fun createCancelUrl(
        order: OrdersOnlineDetailsDomain,
        appEnvironment: AppEnvironment,
        customerName: String,
        pickupDate: String
    ): String = orderLink(
        appEnvironment.getBaseUrl(), listOf(order.orderId, "cancel"),
        "customer_name" to customerName, "pickup_date" to pickupDate
    )

    /** The order's bill, downloaded for the customer named and reached at [customerPhone]. */
    fun createDownloadUrl(
        order: OrdersOnlineDetailsDomain,
        appEnvironment: AppEnvironment,
        customerName: String,
        customerPhone: String
    ): String = orderLink(
        appEnvironment.urlDownloadBill, listOf(order.orderId),
        "customer_name" to customerName, "customer_phone" to customerPhone
    )

    /** The refund request of the order, made at the store [storeId] that prepared it. */
    fun createRefundUrl(
        order: OrdersOnlineDetailsDomain,
        appEnvironment: AppEnvironment,
        customerName: String,
        storeId: String
    ): String = orderLink(
        appEnvironment.urlAskRefund, listOf(storeId, order.orderId),
        "customer_name" to customerName
    )

    /** The delivery address of the order on one line: "street lines, postcode city", blank parts left out. */
    fun createAddress(order: OrdersOnlineDetailsDomain): String = with(order.deliveryAddress) {
        val street = listOf(streetAddressOne, streetAddressTwo, streetAddressThree)
            .filter { it.isNotBlank() }
            .joinToString(" ") { it.trim() }
        val town = listOf(cityCode, city).filter { it.isNotBlank() }.joinToString(" ") { it.trim() }
        listOf(street, town).filter { it.isNotBlank() }.joinToString(", ")
    }

    private fun orderLink(base: String, segments: List<String>, vararg query: Pair<String, String>): String {
        val builder = base.toHttpUrlOrNull()?.newBuilder() ?: return ""
        segments.filter { it.isNotBlank() }.forEach { builder.addPathSegment(it) }
        query.forEach { (name, value) -> builder.addQueryParameter(name, value) }
        return builder.build().toString()
    }
}
