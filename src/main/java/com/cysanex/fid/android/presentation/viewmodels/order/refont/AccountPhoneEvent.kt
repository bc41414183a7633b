/*
 * Defines a closed set of events as a sealed hierarchy. Simple signals are singleton objects, and
 * events that need data are data classes carrying an order id, an order type or a URL. Sub-order
 * actions nest into primary and secondary kinds, so the compiler can check a `when` over any level
 * exhaustively.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont

import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * Because the interface is sealed, every implementation lives here, so a `when` on it needs no
 * else branch once all cases are listed.
 */
sealed interface AccountPhoneEvent {
    object Loading: AccountPhoneEvent
    object Empty: AccountPhoneEvent
    object ApplyBasketAction : AccountPhoneEvent
    object PaymentMethodSelected: AccountPhoneEvent
    object ConfirmPaymentAction: AccountPhoneEvent
    object Close: AccountPhoneEvent
    data class OnDisplayOrder(
        val orderId: String,
        val orderType: OrderType,
        val statusIsAtLeastBilled: Boolean
    ): AccountPhoneEvent
    data class OnConfirmationClickedCancelDialog(
        val orderId: String,
        val orderType: OrderType
    ): AccountPhoneEvent
    object Dismiss: AccountPhoneEvent

    data class OnWebRedirection(
        val url: String,
    ) : AccountPhoneEvent

    sealed interface SubOrderAction: AccountPhoneEvent {

        /**
         * Declared at this level but implements PrimaryAction, so a match on PrimaryAction must
         * also cover Reorder. It is the only primary action without a payload.
         */
        object Reorder: PrimaryAction

        sealed interface PrimaryAction: SubOrderAction {

            data class WithdrawalVoucher(
                val orderId: String
            ): PrimaryAction

            // Reorder
            data class OnOrderAgain(
                val orderId: String
            ): PrimaryAction

            data class OnAdditionalOrderAction(
                val orderId: String
            ): PrimaryAction

            data class OnChangeDelivery(
                val orderId: String,
                val orderType: OrderType,
                val facilityServiceId: String,
                val basketType: BasketType
            ): PrimaryAction

            // Cancel
            data class OnCancel(
                val orderId: String,
                val orderType: OrderType
            ): PrimaryAction

            // AskRefund
            data class OnAskRefund(
                val orderType: OrderType,
                val url: String
            ): PrimaryAction
        }

        /**
         * Its OnCancel and OnAskRefund are distinct types from the primary ones of the same name.
         * They carry only the order type, without the order id or URL.
         */
        sealed interface SecondaryAction: SubOrderAction {

            // Follow command
            data class OnFollowCommand(
                val url: String
            ): SecondaryAction

            // Cancel
            data class OnCancel(
                val orderType: OrderType,
            ): SecondaryAction

            // AskRefund
            data class OnAskRefund(
                val orderType: OrderType
            ): SecondaryAction
        }
    }

}
