/*
 * Turns each loyalty balance emitted to it into an update of the view model's UI state. A balance
 * without a throwable becomes Product2.LoyaltyBalance holding its value. A balance carrying a
 * throwable is logged and mapped to one of two error states. It keeps no state of its own and
 * writes only the loyaltyBalance field through uiStateFlow.update, so every other field of the
 * current state is kept.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalanceThrowable
import com.cysanex.fid.android.shared.util.AppLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import loyalty.LoyaltyBalance

// Handles balance emissions collected by LoyaltyBalanceAccountCollector
internal class BalanceCollector(
    private val model: LoyaltyBlocViewModel,
) : FlowCollector<LoyaltyBalance> {
    override suspend fun emit(value: LoyaltyBalance) {
        handleBalance(value)
    }

    private suspend fun handleBalance(balance: LoyaltyBalance) {
        if (balance.balanceThrowable == null) {
            model.uiStateFlow.update { currentState ->
                currentState.copy(
                    loyaltyBalance = Product2.LoyaltyBalance(balance.balanceValue),
                )
            }
        } else {
            AppLogger.e(balance.balanceThrowable?.message ?: "")
            model.uiStateFlow.update { currentState ->
                currentState.copy(
                    loyaltyBalance =
                        if (balance.balanceThrowable
                            is
                            LoyaltyBalanceThrowable.CheckoutCardBlockedThrowable
                        ) {
                            // A CheckoutCardBlockedThrowable maps to Product2.BaseCallbacks, and
                            // any other throwable maps to Product2.MixingCallbacks.
                            Product2.BaseCallbacks
                        } else {
                            Product2.MixingCallbacks
                        },
                )
            }
        }
    }
}
