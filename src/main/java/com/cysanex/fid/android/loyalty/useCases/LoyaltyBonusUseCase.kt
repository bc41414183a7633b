/*
 * Runs the bonus fetch through the repository and maps its success, error and progress callbacks
 * one to one onto presenter methods.
 */
package com.cysanex.fid.android.loyalty.useCases

import com.cysanex.fid.android.loyalty.domain.repositories.ILoyaltyBonusRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyBonusPresenter

class LoyaltyBonusUseCase(
    private val loyaltyBonusPresenter: ILoyaltyBonusPresenter,
    private val loyaltyBonusRepository: ILoyaltyBonusRepository
) : ILoyaltyBonusUseCase {

    override fun fetchAllPrimesFid() {
        loyaltyBonusRepository.fetchAllPrimesFid(
            {
                loyaltyBonusPresenter.onGetLoyaltyBonusSuccess(it)
            },
            {
                loyaltyBonusPresenter.onGetLoyaltyBonusError(it)
            },
            {
                // Unlike the balance fetch, progress changes are forwarded, so the presenter's
                // setLoader sees each one.
                loyaltyBonusPresenter.setLoader(it)
            }
        )
    }
}
