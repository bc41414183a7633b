/*
 * Starts a balance fetch through the repository and sends the outcome to the presenter, with
 * success and error mapped to matching presenter methods.
 */
package com.cysanex.fid.android.loyalty.useCases

import com.cysanex.fid.android.loyalty.domain.repositories.ILoyaltyBalanceRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyBalancePresenter

class LoyaltyBalanceUseCase(
    private val loyaltyBalanceRepository: ILoyaltyBalanceRepository,
    private val loyaltyBalancePresenter: ILoyaltyBalancePresenter
) : ILoyaltyBalanceUseCase {

    override fun fetchMidFidBalance() {
        // The third callback takes progress changes and drops them, so the presenter never hears
        // about progress.
        loyaltyBalanceRepository.fetchMidFidBalance(
            {midFidBalance -> loyaltyBalancePresenter.loyaltyBalanceSuccess(midFidBalance)},
            {error -> loyaltyBalancePresenter.loyaltyBalanceError(error)},
            {isProgress -> }
        )
    }
}
