/*
 * Sends one card's prime club subscribe and unsubscribe choices in a single repository call. Only
 * if that call succeeds, it reports each prime that maps to a tracking tag to the injected event
 * tracker: subscribed primes through trackAction, unsubscribed ones through trackSessionEvent. The
 * repository's result is returned unchanged, whether it succeeded or failed.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import app.analytics.events.EventTracker
import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.data.models.entities.CardsResponse
import com.cysanex.fid.android.loyalty.data.models.entities.PrimeMidFidBody
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import com.cysanex.fid.android.tracking.UserPrimeTag
import javax.inject.Inject

@Deprecated("Please use UpdateMidFidClubUseCase")
internal class UpdateMidFidClubFromPrimesUseCase @Inject constructor(
    private val repository: LoyaltyRepository,
    private val airshipAudienceTracking: EventTracker,
) : SuspendUnaryFunction<UpdateMidFidClubFromPrimesUseCase.Params, Result<String>> {

    data class Params(
        val cardFidNumber: String,
        val listPrimesSubscribe: List<DataPrimeCmsResponse>,
        val listPrimesUnsubscribe: List<DataPrimeCmsResponse>,
    )

    override suspend fun invoke(param: Params): Result<String> {
        /**
         * Subscribed primes come first with "Y", then unsubscribed ones with "N". For example,
         * subscribe [A] and unsubscribe [B, C] give the body [A:Y, B:N, C:N]. Two empty lists give
         * an empty body.
         */
        val midFidResponse = repository.putMidFidClub(
            cardFidNumber = param.cardFidNumber,
            body = listOf(
                param.listPrimesSubscribe.map { CardsResponse(it.primeId, "Y") },
                param.listPrimesUnsubscribe.map { CardsResponse(it.primeId, "N") },
            ).flatten().let { PrimeMidFidBody(it) }
        )
        if (midFidResponse.isSuccess) {
            for (prime in param.listPrimesSubscribe) {
                // Primes with no matching tag give null and are skipped without tracking.
                UserPrimeTag.fromPrimeId(prime.primeId)?.let {
                    airshipAudienceTracking.trackAction(it)
                }
            }

            for (prime in param.listPrimesUnsubscribe) {
                UserPrimeTag.fromPrimeId(prime.primeId)?.let {
                    airshipAudienceTracking.trackSessionEvent(it)
                }
            }
        }
        return midFidResponse
    }
}
