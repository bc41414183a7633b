/*
 * Thin controller: fetchLoyaltyClub forwards to the use case's method of the same name and adds no
 * checks or state.
 */
package com.cysanex.fid.android.loyalty.presentation.controllers

import com.cysanex.fid.android.loyalty.useCases.ILoyaltyClubUseCase

class LoyaltyClubController(private val loyaltyClubUseCase: ILoyaltyClubUseCase) : ILoyaltyClubController {

    override fun fetchLoyaltyClub() {
        loyaltyClubUseCase.fetchLoyaltyClub()
    }

}
