/*
 * Builds the controller for subscribing to the club bonus from an IPrimeFidView. A lifecycle-bound
 * reactive subscriber and the injected account and loyalty managers make a subscribe repository.
 * That repository and a presenter over the view go into a use case, which the returned controller
 * wraps. Calls flow from controller to use case to repository, and results return through the
 * presenter to the view.
 */
package com.cysanex.fid.android.loyalty.factories

import androidx.lifecycle.Lifecycle
import com.cysanex.fid.android.account.domain.managers.AccountManager
import com.cysanex.fid.android.app.reactive.ReactiveSubscribe
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager
import com.cysanex.fid.android.loyalty.domain.repositories.ISubscribeClubRepository
import com.cysanex.fid.android.loyalty.domain.repositories.SubscribeClubRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.ISubscribeClubBonusPresenter
import com.cysanex.fid.android.loyalty.presentation.controllers.ISubscribeClubBonusController
import com.cysanex.fid.android.loyalty.presentation.controllers.SubscribeClubBonusController
import com.cysanex.fid.android.loyalty.presentation.presenters.SubscribeClubBonusPresenter
import com.cysanex.fid.android.loyalty.ui.contracts.IPrimeFidView
import com.cysanex.fid.android.loyalty.useCases.ISubscribeClubBonusUseCase
import com.cysanex.fid.android.loyalty.useCases.SubscribeClubBonusUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Unlike the club factories, it injects AccountManager instead of CmsManager. As a singleton, it
 * shares both managers across every graph it creates.
 */
@Singleton
class SubscribeClubBonusFactory @Inject constructor(
        private val accountManager: AccountManager,
        private val loyaltyMidFidManager: ILoyaltyMidFidManager) {


    fun make(primeFidView: IPrimeFidView, lifeCycle: Lifecycle
    ): ISubscribeClubBonusController {
        // A new subscriber is made for each call from the given lifecycle and is not started here.
        val r = ReactiveSubscribe(lifeCycle)

        // The repository combines loyalty and account managers, the only factory here that gives a
        // repository account access.
        val repository: ISubscribeClubRepository = SubscribeClubRepository(r, loyaltyMidFidManager, accountManager)
        val presenter: ISubscribeClubBonusPresenter = SubscribeClubBonusPresenter(primeFidView)

        // The use case takes only the repository and the presenter, and each call yields a fresh,
        // unshared controller.
        val useCase: ISubscribeClubBonusUseCase = SubscribeClubBonusUseCase(repository, presenter)
        val controller: ISubscribeClubBonusController = SubscribeClubBonusController(useCase)
        return controller

    }

}
