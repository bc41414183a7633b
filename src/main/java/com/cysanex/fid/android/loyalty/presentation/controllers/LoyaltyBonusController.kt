/*
 * Thin controller: loadListOfLoyaltyBonus calls the use case's fetchAllPrimesFid, so these two
 * names trigger one action.
 */
package com.cysanex.fid.android.loyalty.presentation.controllers

import com.cysanex.fid.android.loyalty.useCases.ILoyaltyBonusUseCase

class LoyaltyBonusController(private val loyaltyBonusUseCase: ILoyaltyBonusUseCase) : ILoyaltyBonusController {

    override fun loadListOfLoyaltyBonus() {
        loyaltyBonusUseCase.fetchAllPrimesFid()
    }

}
