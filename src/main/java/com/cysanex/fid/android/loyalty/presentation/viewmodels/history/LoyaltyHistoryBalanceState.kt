/*
 * Sealed set of balance states for a loyalty card's history screen: loading, success with an
 * optional balance, blocked card, or error. Every state except loading carries the card number.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.history

sealed interface LoyaltyHistoryBalanceState {
    data object Loading : LoyaltyHistoryBalanceState

    data class Success(
        val cardNumber: String,
        val balance: Double?,
        val isPass: Boolean,
    ) : LoyaltyHistoryBalanceState

    data class CardFidBlocked(
        val cardNumber: String,
    ) : LoyaltyHistoryBalanceState

    data class Error(
        val cardNumber: String,
        val isPass: Boolean,
    ) : LoyaltyHistoryBalanceState
}
