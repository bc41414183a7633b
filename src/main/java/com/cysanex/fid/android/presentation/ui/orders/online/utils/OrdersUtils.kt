/*
 * Stateless helpers that turn an online order's status, type and payment data into display
 * decisions and UI models. Each function is pure and can be called in any order.
 * showAskCancellation takes the result of isDriveValidatedOrInPreparation, and showDownloadBill
 * falls back to hasBill, so those pairs share status rules. A null status or type matches none of
 * the listed cases.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.utils

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.constants.PromotionType
import com.cysanex.fid.android.core.constants.isLoyaltyPaymentMethod
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsPaymentInfoDomain
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsSubHeaderModelsNew
import com.cysanex.fid.android.presentation.viewmodels.order.refont.mapper.isDriveType
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.isMarketPlace
import com.cysanex.fid.android.shared_core.extension.orZero

object OrdersUtils {

    /**
     * Returns a string resource id for the five listed statuses and -1 for any other or null
     * status, so callers must check for -1 before resolving it.
     */
    fun getCancelMessage(status: OrderStatus?): Int =
        when (status) {
            OrderStatus.Affected,
            OrderStatus.AwaitingPreparation,
            OrderStatus.Validated,
            OrderStatus.PreparationInProgress,
            OrderStatus.Prepared,
            -> R.string.cancel_validate_order_message

            else -> -1
        }

    fun getPaymentInfo(paymentInfo: List<OrdersOnlineDetailsPaymentInfoDomain>) =
        paymentInfo.map {
            // Each domain entry maps to one model, keeping input order. A missing unscaled amount
            // stays null, a missing scale becomes 0 through orZero, and a missing currency becomes
            // an empty string.
            OrdersOnlineDetailsSubHeaderModelsNew.OrdersOnlineDetailsPaymentInfoModelNew(
                unscaledAmount = it.paymentAmount.unscaledAmount?.toLong(),
                scale = it.paymentAmount.scale.orZero(),
                currency = it.paymentAmount.currency ?: "",
                paymentChoice = it.paymentChoice,
            )
        }

    /**
     * Needs both a billable status and a non-empty URL; for example, Delivered with an empty
     * invoiceUrl gives false.
     */
    fun hasBill(status: OrderStatus?, invoiceUrl: String): Boolean =
        (status == OrderStatus.Closed || status == OrderStatus.Delivered || status == OrderStatus.ReadyToPick) && invoiceUrl.isNotEmpty()

    /**
     * The status half matches the statuses in getCancelMessage; isDriveType decides the type half.
     */
    fun isDriveValidatedOrInPreparation(status: OrderStatus?, type: OrderType?): Boolean =
        (status == OrderStatus.Affected || status == OrderStatus.AwaitingPreparation || status == OrderStatus.PreparationInProgress || status == OrderStatus.Prepared || status == OrderStatus.Validated) && isDriveType(type)

    fun shouldShowStatusProgress(
        type: OrderType?,
        status: OrderStatus?
    ): Boolean {
        // The marketplace list differs only by lacking AwaitingPreparation, so a marketplace order
        // in that status shows no progress while other types do.
        return if (type?.isMarketPlace() == true) {
            when (status) {
                OrderStatus.Validated,
                OrderStatus.Affected,
                OrderStatus.AwaitingValidation,
                OrderStatus.PreparationInProgress,
                OrderStatus.Prepared,
                OrderStatus.Sent,
                -> true
                else -> false
            }
        } else {
            when (status) {
                OrderStatus.Validated,
                OrderStatus.Affected,
                OrderStatus.AwaitingPreparation,
                OrderStatus.PreparationInProgress,
                OrderStatus.Prepared,
                OrderStatus.AwaitingValidation,
                OrderStatus.Sent,
                -> true
                else -> false
            }
        }
    }

    /**
     * Only the null check counts, so a payment amount of 0 still hides the button.
     */
    fun showAdditionalOrderButton(isMarketPlace: Boolean, paymentAmount: Long?) =
        isMarketPlace && paymentAmount == null

    /**
     * Validated or Affected allow a cancellation request for any order type; the other preparation
     * statuses do so only through the drive flag.
     */
    fun showAskCancellation(status: OrderStatus?, isDriveValidatedOrInPreparation: Boolean) =
        status == OrderStatus.Validated || status == OrderStatus.Affected || isDriveValidatedOrInPreparation

    fun showDownloadBill(type: OrderType?, status: OrderStatus?, invoiceUrl: String): Boolean =
        if (type == OrderType.Lad) {
            status == OrderStatus.Delivered && invoiceUrl.isNotEmpty()
        } else {
            hasBill(status, invoiceUrl)
        }

    fun showFollowOrder(type: OrderType?, status: OrderStatus?, trackingUrl: String): Boolean =
        type == OrderType.Lad && (status == OrderStatus.Shipped || status == OrderStatus.Arrived) && trackingUrl.isNotEmpty()

    fun subHeaders(
        allowanceChargeList: List<OrdersOnlineDetailsSubHeaderModelsNew.OrdersOnlineDetailsAllowanceModelNew>,
        paymentsInfo: List<OrdersOnlineDetailsSubHeaderModelsNew.OrdersOnlineDetailsPaymentInfoModelNew>
    ): List<OrdersOnlineDetailsSubHeaderModelsNew> {
        val filteredAllowanceChargeList = mutableListOf<OrdersOnlineDetailsSubHeaderModelsNew.OrdersOnlineDetailsAllowanceModelNew>()
        // Keeps allowances that have a bracket identifier and a deferred or immediate promotion
        // type.
        allowanceChargeList.forEach { allowanceChargeItem ->
            if (!allowanceChargeItem.bracketIdentifier.isNullOrEmpty() && (allowanceChargeItem.promotionType == PromotionType.DEFERRED.type || allowanceChargeItem.promotionType == PromotionType.IMMEDIATE.type))
                filteredAllowanceChargeList.add(allowanceChargeItem)
        }
        val filteredPaymentInfo = mutableListOf<OrdersOnlineDetailsSubHeaderModelsNew.OrdersOnlineDetailsPaymentInfoModelNew>()
        paymentsInfo.forEach { payment ->
            if (isLoyaltyPaymentMethod(payment.paymentChoice)) filteredPaymentInfo.add(payment)
        }
        // Allowances come first, then loyalty payments, each in input order; the result is empty
        // when nothing passes either filter.
        return filteredAllowanceChargeList + filteredPaymentInfo
    }
}
