/*
 * Passes the card number straight to LoyaltyRepository.getLoyaltyClubs and returns its Result
 * unchanged. Failures and an empty list both come from the repository.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.loyalty.data.models.entities.ClubsResponse
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

/**
 * The clubs (bonus subscriptions) of the given loyalty card.
 */
class GetLoyaltyClubsUseCase @Inject constructor(
    private val repository: LoyaltyRepository,
) : UseCaseWithParameter<GetLoyaltyClubsUseCase.Params, List<ClubsResponse>> {

    /**
     * Wraps the card number so the use case fits UseCaseWithParameter's single parameter.
     */
    data class Params(val cardNumber: String)

    override suspend operator fun invoke(param: Params): Result<List<ClubsResponse>> =
        repository.getLoyaltyClubs(param.cardNumber)
}
