/*
 * Fetches the user's loyalty channels for one card number by delegating to LoyaltyRepository and
 * returning its Result unchanged.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.models.UserChannelsMediaDomain
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

class GetLoyaltyChannelsUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : SuspendUnaryFunction<GetLoyaltyChannelsUseCase.Params, Result<List<UserChannelsMediaDomain>>> {
    override suspend fun invoke(params: Params): Result<List<UserChannelsMediaDomain>> {
        // Errors are not caught or wrapped here, so a failure reaches callers exactly as the
        // repository reports it.
        return repository.getUserChannels(params.cardFidNumber)
    }

    /**
     * Carries only the card number, which is passed through as-is.
     */
    data class Params(val cardFidNumber: String)

}
