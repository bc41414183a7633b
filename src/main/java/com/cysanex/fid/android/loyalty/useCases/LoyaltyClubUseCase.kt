/*
 * Fetches the mid fid club list and relays each repository callback to the club presenter, keeping
 * no state. Unlike the detail use case, it checks no enabled flag and saves nothing.
 */
package com.cysanex.fid.android.loyalty.useCases

import com.cysanex.fid.android.loyalty.domain.repositories.ILoyaltyClubRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyClubPresenter

class LoyaltyClubUseCase(
    private val loyaltyClubRepository: ILoyaltyClubRepository,
    private val loyaltyClubPresenter: ILoyaltyClubPresenter
) : ILoyaltyClubUseCase {
    override fun fetchLoyaltyClub() {
        loyaltyClubRepository.fetchMidFidClub(
            {
                loyaltyClubPresenter.primeFidSuccess(it)
            },
            {
                loyaltyClubPresenter.primeFidError()
            },
            { isLoading ->
                loyaltyClubPresenter.primeFidLoading(isLoading)
            }
        )
    }
}
