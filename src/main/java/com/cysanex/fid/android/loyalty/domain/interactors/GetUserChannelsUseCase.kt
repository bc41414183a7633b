/*
 * Forwards the card number to LoyaltyRepository.getUserChannels and returns that Result as it is.
 * The headers there name this card rather than the active card.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.models.UserChannelsMediaDomain
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

/**
 * The card holder's contact channels (e-mail, SMS) a one-time code can be sent to.
 */
class GetUserChannelsUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : SuspendUnaryFunction<GetUserChannelsUseCase.Param, List<UserChannelsMediaDomain>> {

    /**
     * Wraps the card number so the use case fits SuspendUnaryFunction's single parameter.
     */
    data class Param(val loyaltyCardNumber: String)

    override suspend fun invoke(params: Param): Result<List<UserChannelsMediaDomain>> =
        repository.getUserChannels(params.loyaltyCardNumber)
}
