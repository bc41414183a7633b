/*
 * Builds the subscribe-club object chain for one view: a ReactiveSubscribe tied to the given
 * Lifecycle feeds the repository, the repository and a presenter wrapping the view feed the use
 * case, and the controller returned holds only that use case. The singleton keeps just the two
 * injected managers, which every chain it builds shares.
 */
package com.cysanex.fid.android.loyalty.factories

import androidx.lifecycle.Lifecycle

import com.cysanex.fid.android.account.domain.managers.AccountManager
import com.cysanex.fid.android.app.reactive.ReactiveSubscribe
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager
import com.cysanex.fid.android.loyalty.domain.repositories.ISubscribeClubRepository
import com.cysanex.fid.android.loyalty.domain.repositories.SubscribeClubRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.ISubscribeClubPresenter
import com.cysanex.fid.android.loyalty.presentation.controllers.ISubscribeClubController
import com.cysanex.fid.android.loyalty.presentation.controllers.SubscribeClubController
import com.cysanex.fid.android.loyalty.presentation.presenters.SubscribeClubPresenter
import com.cysanex.fid.android.loyalty.ui.contracts.IPrimeFidView
import com.cysanex.fid.android.loyalty.useCases.ISubscribeClubUseCase
import com.cysanex.fid.android.loyalty.useCases.SubscribeClubUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscribeClubFactory @Inject constructor(private val accountManager: AccountManager
                                               , private val loyaltyMidFidManager: ILoyaltyMidFidManager) {

    /**
     * Each call creates new instances of every object in the chain and caches nothing. The steps
     * follow the constructor dependencies, since the use case needs both the repository and the
     * presenter before the controller can exist.
     */
    fun make(primeFidView: IPrimeFidView, lifeCycle : Lifecycle) : ISubscribeClubController {
        val subscribe = ReactiveSubscribe(lifeCycle)
        val repository: ISubscribeClubRepository = SubscribeClubRepository(subscribe, loyaltyMidFidManager, accountManager)
        val presenter: ISubscribeClubPresenter = SubscribeClubPresenter(primeFidView)
        val iscuc: ISubscribeClubUseCase = SubscribeClubUseCase(repository, presenter)
        return SubscribeClubController(iscuc)
    }

}
