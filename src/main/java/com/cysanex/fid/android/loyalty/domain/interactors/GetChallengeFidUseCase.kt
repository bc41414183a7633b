/*
 * Fetches challenge data for a loyalty card number by passing it straight to
 * LoyaltyRepository.getChallengeFid.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.loyalty.domain.models.ChallengeFidDomain
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository

import javax.inject.Inject

class GetChallengeFidUseCase @Inject constructor(
    val loyaltyRepository: LoyaltyRepository,
) : UseCaseWithParameter<GetChallengeFidUseCase.Param, ChallengeFidDomain> {

    data class Param(
        val cardFidNumber: String
    )

    /**
     * The card number reaches the repository as given, and the repository's Result, success or
     * failure, is returned without being wrapped or mapped.
     */
    override suspend fun invoke(param: Param): Result<ChallengeFidDomain> {
        return loyaltyRepository.getChallengeFid(
            cardFidNumber = param.cardFidNumber
        )
    }
}
