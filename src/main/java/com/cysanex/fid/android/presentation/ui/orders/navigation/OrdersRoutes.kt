/*
 * Defines the typed destinations of the orders navigation graph as one sealed hierarchy. Each
 * route is both kotlinx Serializable, for route-based navigation, and Parcelize'd, so a route can
 * travel in a Bundle. Routes carry only strings, booleans and the offline models OrderDetailParam
 * and DownloadReceipt. Those two types must therefore be serializable and parcelable as well, or
 * these declarations do not compile.
 */
package com.cysanex.fid.android.presentation.ui.orders.navigation

import android.os.Parcelable
import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The destinations of OrdersNavGraph. A route is also the orders fragment's start destination
 * argument, so each one is Parcelable.
 */
@Serializable
sealed interface OrdersRoutes : Parcelable {

    /**
     * Takes no arguments. As a data object it is a single instance whose toString is its own name.
     */
    @Parcelize
    @Serializable
    data object OrdersList : OrdersRoutes

    /** orderType is the order type's value, as OrderType.getOrderTypeValue() gives it. */
    @Parcelize
    @Serializable
    data class OrderOnlineDetails(val orderId: String, val orderType: String) : OrdersRoutes

    /**
     * The two flags decide which alternatives the cancellation screen offers next to the cancel
     * button.
     */
    @Parcelize
    @Serializable
    data class OrderCancellation(
        val canAddProduct: Boolean,
        val canPostponeOrder: Boolean,
        val facilityId: String,
        val orderStatus: String,
        val orderId: String,
        val orderType: String
    ) : OrdersRoutes

    /**
     * The slot and the creation date are plain strings, kept in whatever format the caller passes.
     */
    @Parcelize
    @Serializable
    data class OrderPostPone(
        val facilityId: String,
        val orderStatus: String,
        val orderId: String,
        val orderBeginSlot: String,
        val orderCreationDate: String
    ) : OrdersRoutes

    /**
     * Carries what the success page shows; isOnlineOrder travels with the title and description.
     */
    @Parcelize
    @Serializable
    data class OrderUpdateSuccess(
        val title: String,
        val description: String,
        val orderStatus: String,
        val isOnlineOrder: Boolean
    ) : OrdersRoutes

    /**
     * Carries the whole detail parameter, not only an id.
     */
    @Parcelize
    @Serializable
    data class OrderOfflineDetails(val orderDetailParam: OrderDetailParam) : OrdersRoutes

    /**
     * Adds the local file path of the receipt to the order's details.
     */
    @Parcelize
    @Serializable
    data class OrderOfflineReceipt(
        val orderDetails: OrderDetailParam,
        val filePath: String,
        val receipt: DownloadReceipt
    ) : OrdersRoutes

    /**
     * Needs only the order id.
     */
    @Parcelize
    @Serializable
    data class WithdrawalOrderDrive(val orderId: String) : OrdersRoutes

    /** type is the name of an AdditionalType constant. */
    @Parcelize
    @Serializable
    data class OrderedProductsList(val orderId: String, val type: String) : OrdersRoutes

    /**
     * Needs only the order id.
     */
    @Parcelize
    @Serializable
    data class RefundOrder(val orderId: String) : OrdersRoutes
}
