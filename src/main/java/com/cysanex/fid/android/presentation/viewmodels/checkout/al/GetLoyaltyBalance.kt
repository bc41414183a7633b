/*
 * Fetches the loyalty balance for a card number and turns the result into loyalty events. Every
 * path clears the loading flag before emitting anything else.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import com.cysanex.fid.android.core.type.LoyaltyBalanceType
import com.cysanex.fid.android.loyalty.core.io.CheckoutCardFidNotSecuredThrowable
import com.cysanex.fid.android.loyalty.core.io.CheckoutNotAcceptedCardFidThrowable
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyBalanceUseCase
import com.cysanex.fid.android.loyalty.presentation.models.LoyaltyModel

internal suspend fun CheckoutStep3ViewModel.getLoyaltyBalance(cardNumber: String) {
    getLoyaltyBalanceUseCase(GetLoyaltyBalanceUseCase.Params(cardNumber)).also { result ->
        result.exceptionOrNull()?.apply {
            isLoadingEventLiveData.n(false)
            // A not-secured card error emits a barcode error built from getLoyaltyCardNumber()
            // instead of a balance. Any other error shows an empty balance.
            if (this !is CheckoutCardFidNotSecuredThrowable) {
                loyaltyBalanceEventLiveData.n(LoyaltyBalanceType.LoyaltyBalanceNotEmpty())
                // A not-accepted card shows the empty balance but emits no exception event.
                if (this is CheckoutNotAcceptedCardFidThrowable) return
                exceptionEventLiveData.n(this)
            } else loyaltyCodeBarErrorEventLiveData.n(
                LoyaltyModel(null, codeBar = getLoyaltyCardNumber())
            )
            return
        }

        isLoadingEventLiveData.n(false)
        val balance = result.getOrThrow()
        // A zero balance looks the same as an error, with default arguments. A non-zero balance
        // such as 12.5 is sent as "12.5" with existsWallet set to true.
        if (balance == 0.0)
            loyaltyBalanceEventLiveData.n(LoyaltyBalanceType.LoyaltyBalanceNotEmpty())
        else
            loyaltyBalanceEventLiveData.n(
                LoyaltyBalanceType.LoyaltyBalanceNotEmpty(
                    balance.toString(),
                    existsWallet = true
                )
            )
    }
}
