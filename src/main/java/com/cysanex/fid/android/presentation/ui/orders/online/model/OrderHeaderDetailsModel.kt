/*
 * Holds the display state for the header of an online order's details screen: amount, store,
 * delivery slots, step progress, refund data and flags that show or hide actions. Most flags
 * default to false and most strings to empty, so callers set only what applies. Three helpers
 * derive values from these fields: the slot-detail check, the scaled loyalty amount and the
 * refund-info check.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.domain.models.RefundRequestDomain
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import kotlin.math.pow

data class OrderHeaderDetailsModel(
    val orderAmount: String,
    val storeName: String? = null,
    val address: String? = null,
    val subHeaders: List<OrdersOnlineDetailsSubHeaderModelsNew>,
    val showAdditionalOrderButton: Boolean = false,
    val showFollowCommand: Boolean = false,
    val trackingUrl: String = "",
    val showRefund: Boolean = false,
    val refundUrl: String = "",
    val orderId: String = "",
    val additionalOrderId: Long? = null,
    val additionalOrderEligible: Boolean = false,
    val showDownloadBill: Boolean = false,
    val showChangeDelivery: Boolean = false,
    val showAskCancellation: Boolean = false,
    val cancelMessage: Int = -1,
    val facilityServiceId: String = "",
    val canCancelOrder : Boolean = false,
    val showWithdrawalOrder: Boolean = false,
    val notificationModel: NotificationModelNew? = null,
    val totalSteps: Int,
    val currentStep: Int,
    val showStatusProgress: Boolean,
    val totalLoyaltyAmount: OrdersHeaderOnlineDetailsAmountModelNew? = null,
    val orderType: OrderType,
    val orderStatus: OrderStatus,
    val orderBeginSlot: String,
    val orderEndSlot: String,
    val isShiftSlotAvailable: Boolean = false,
    val isChangeDeliveryAvailable: Boolean = false,
    val canReturnProduct: Boolean = false,
    val isRefundable: Boolean,
    val canRefundOrder: Boolean,
    val refundRequests: List<RefundRequestDomain>,
    val hasRefundRequestInStorage: Boolean = false,
    val invoiceUrl: String,
    val isInStorePayment: Boolean = false,
    val orderCreationDateTime: String,
    val eCardInvoiceUrl: String = "",
    val deliveryChannel: OrderDeliveryChannel,
) {

    // True only when the status is one of the six listed and the order is a DriveExpressPickup, so
    // a Prepared order of any other type gives false.
    fun hasSlotDetailed(): Boolean =
        when (orderStatus) {
            is OrderStatus.Affected,
            is OrderStatus.AwaitingPreparation,
            is OrderStatus.Prepared,
            is OrderStatus.PreparationInProgress,
            is OrderStatus.ReadyToPick,
            is OrderStatus.Validated -> orderType is OrderType.DriveExpressPickup

            else -> false
        }

    // Converts the unscaled loyalty amount using its decimal scale.
    fun loyaltyAmountString(): String {
        // No loyalty amount gives an empty string rather than a number.
        val rawResponse = totalLoyaltyAmount ?: return ""
        // A missing scale means no scaling (divisor 1.0), while scale 2 gives divisor 100.0.
        val divide = rawResponse.scale?.let { 10.0.pow(it) } ?: 1.0
        // For example, unscaled 1250 with scale 2 gives 12.5, and a missing unscaled value also
        // gives an empty string.
        val loyaltyAmount = rawResponse.unscaledAmount?.div(divide) ?: return ""
        // The Double's own formatting is used, so 10 with no scale reads "10.0".
        return loyaltyAmount.toString()
    }

    fun shouldShowRefundInfo(): Boolean {
        // All four must hold: refunding is not currently allowed, the order is refundable, at
        // least one refund request exists, and a stored refund request is flagged.
        return !canRefundOrder && isRefundable && !refundRequests.isNullOrEmpty() && hasRefundRequestInStorage
    }

}
