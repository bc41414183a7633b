/*
 * Sends primes to subscribe and to unsubscribe in a single repository call, and routes its
 * callbacks to the club presenter. Success passes on only the status, error passes on the error
 * value, and loading state goes through unchanged.
 */
package com.cysanex.fid.android.loyalty.useCases

import com.cysanex.fid.android.cms.domain.data.DataPrimeCms
import com.cysanex.fid.android.loyalty.domain.repositories.ISubscribeClubRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.ISubscribeClubPresenter

class SubscribeClubUseCase(private val subscribeClubRepository: ISubscribeClubRepository, private val subscribeClubPresenter: ISubscribeClubPresenter):
    ISubscribeClubUseCase {

    override fun subscribeMidFidPrimes(
        listPrimesSubscribe: ArrayList<DataPrimeCms>,
        listPrimesUnsubscribe: ArrayList<DataPrimeCms>,
        nbPrimesSubscribed: Int
    ) {
        // Unlike the bonus use case, this ignores the signature from the success callback and
        // forwards the error instead of dropping it.
        subscribeClubRepository.subscribeMidFidPrimes(
            listPrimesSubscribe,
            listPrimesUnsubscribe,
            nbPrimesSubscribed,
            { status, signature ->
                subscribeClubPresenter.subscribePrimeFidSuccess(status)
            },
            { error ->
                subscribeClubPresenter.subscribePrimeFidError(error)
            },
            { isLoading ->
                subscribeClubPresenter.subscribePrimeFidLoading(isLoading)
            }
        )
    }

}
