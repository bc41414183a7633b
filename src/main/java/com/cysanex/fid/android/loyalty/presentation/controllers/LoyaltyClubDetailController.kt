/*
 * Implements the same ILoyaltyClubController as LoyaltyClubController and delegates in the same
 * way, so either class can sit behind that interface.
 */
package com.cysanex.fid.android.loyalty.presentation.controllers

import com.cysanex.fid.android.loyalty.useCases.ILoyaltyClubUseCase

class LoyaltyClubDetailController(private val loyaltyClubUseCase: ILoyaltyClubUseCase) : ILoyaltyClubController {

    override fun fetchLoyaltyClub() {
        loyaltyClubUseCase.fetchLoyaltyClub()
    }

}
