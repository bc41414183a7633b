/*
 * Thin controller: fetchMidFidBalance passes straight to the injected use case and adds no checks
 * or state of its own.
 */
package com.cysanex.fid.android.loyalty.presentation.controllers

import com.cysanex.fid.android.loyalty.useCases.ILoyaltyBalanceUseCase

class LoyaltyBalanceController(private val loyaltyBalanceUseCase: ILoyaltyBalanceUseCase) : ILoyaltyBalanceController {

    override fun fetchMidFidBalance() {
        loyaltyBalanceUseCase.fetchMidFidBalance()
    }

}
