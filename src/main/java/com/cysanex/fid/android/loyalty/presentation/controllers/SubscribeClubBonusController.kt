/*
 * Relays bonus-prime subscription requests to the use case, passing all three arguments unchanged
 * and in the same order.
 */
package com.cysanex.fid.android.loyalty.presentation.controllers

import com.cysanex.fid.android.cms.domain.data.DataPrimeCms
import com.cysanex.fid.android.loyalty.useCases.ISubscribeClubBonusUseCase

class SubscribeClubBonusController(private val subscribeClubBonusUseCase: ISubscribeClubBonusUseCase)
    : ISubscribeClubBonusController {

    /**
     * No copy is made here, so the use case gets the caller's own mutable ArrayList and any change
     * it makes to listPrimesSubscribe shows in the caller's list.
     */
    override fun subscribeMidFidBonusPrimes(listPrimes: List<DataPrimeCms>,
                                            listPrimesSubscribe: ArrayList<DataPrimeCms>,
                                            nbPrimesSubscribed: Int) {
        subscribeClubBonusUseCase.subscribeMidFidBonusPrimes(listPrimes,listPrimesSubscribe,nbPrimesSubscribed)
    }

}
