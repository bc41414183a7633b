/*
 * Subscribes a list of primes through the club repository and reports the outcome to a bonus
 * presenter. The repository call takes three callbacks, for success, error and loading, and each
 * one is forwarded to the presenter.
 */
package com.cysanex.fid.android.loyalty.useCases

import com.cysanex.fid.android.cms.domain.data.DataPrimeCms
import com.cysanex.fid.android.loyalty.domain.repositories.ISubscribeClubRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.ISubscribeClubBonusPresenter

class SubscribeClubBonusUseCase(private val subscribeClubRepository: ISubscribeClubRepository, private val subscribeClubBonusPresenter: ISubscribeClubBonusPresenter):
    ISubscribeClubBonusUseCase {

    override fun subscribeMidFidBonusPrimes(
        listPrimes: List<DataPrimeCms>,
        listPrimesSubscribe: ArrayList<DataPrimeCms>,
        nbPrimesSubscribed: Int
    ) {
        // An empty list goes where SubscribeClubUseCase passes primes to unsubscribe. On success
        // the presenter gets the whole listPrimes, not listPrimesSubscribe, along with the
        // signature, while status and error are dropped.
        subscribeClubRepository.subscribeMidFidPrimes(
            listPrimesSubscribe,
            arrayListOf(),
            nbPrimesSubscribed,
            { status, signature ->
                subscribeClubBonusPresenter.subscribePrimeFidBonusSuccess(listPrimes, signature)
            },
            { error ->
                subscribeClubBonusPresenter.subscribePrimeFidBonusError()
            },
            { isLoading ->
                subscribeClubBonusPresenter.subscribePrimeFidLoading(isLoading)
            }
        )
    }
}
