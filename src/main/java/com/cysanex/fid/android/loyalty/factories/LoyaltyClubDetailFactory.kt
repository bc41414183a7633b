/*
 * Builds the controller for the loyalty club detail screen. A lifecycle-bound reactive subscriber
 * and the injected CMS and loyalty managers feed a club repository. The loyalty manager also backs
 * a separate request object. The repository, the request and a presenter over the detail fragment
 * all go into one use case, which the returned controller wraps.
 */
package com.cysanex.fid.android.loyalty.factories

import androidx.lifecycle.Lifecycle
import com.cysanex.fid.android.app.reactive.ReactiveSubscribe
import com.cysanex.fid.android.cms.domain.managers.CmsManager
import com.cysanex.fid.android.home.requests.ILoyaltyMidFidRequest
import com.cysanex.fid.android.home.requests.LoyaltyMidFidRequest
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager
import com.cysanex.fid.android.loyalty.domain.repositories.ILoyaltyClubRepository
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyClubRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyClubDetailPresenter
import com.cysanex.fid.android.loyalty.presentation.controllers.ILoyaltyClubController
import com.cysanex.fid.android.loyalty.presentation.controllers.LoyaltyClubDetailController
import com.cysanex.fid.android.loyalty.presentation.presenters.LoyaltyClubDetailPresenter
import com.cysanex.fid.android.loyalty.ui.contracts.ILoyaltyDetailViewFragment
import com.cysanex.fid.android.loyalty.useCases.ILoyaltyClubUseCase
import com.cysanex.fid.android.loyalty.useCases.LoyaltyClubDetailUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, it passes the same CmsManager and loyalty manager instances into every graph it
 * builds.
 */
@Singleton
class LoyaltyClubDetailFactory @Inject constructor(
        private val cmsManager: CmsManager,
        private val loyaltyMidFidManager: ILoyaltyMidFidManager
){


    /**
     * Each call returns a new, independent object graph for the given fragment and lifecycle.
     */
    fun make(loyaltyDetailView: ILoyaltyDetailViewFragment, lifeCycle: Lifecycle): ILoyaltyClubController {
        // The subscriber is built from the lifecycle but not started here, unlike in the CGU
        // factory.
        val r = ReactiveSubscribe(lifeCycle)

        val repository: ILoyaltyClubRepository = LoyaltyClubRepository(r, loyaltyMidFidManager,cmsManager)

        // The request gets the same loyalty manager instance as the repository, so both work
        // through one shared manager.
        val loyaltyRequest: ILoyaltyMidFidRequest = LoyaltyMidFidRequest(loyaltyMidFidManager)
        val presenter: ILoyaltyClubDetailPresenter = LoyaltyClubDetailPresenter(loyaltyDetailView)

        // This use case takes three collaborators. It has the repository and the request as
        // sources and the presenter as output, while the plain club use case has no request.
        val useCase: ILoyaltyClubUseCase = LoyaltyClubDetailUseCase(repository, loyaltyRequest,presenter)
        val controller: ILoyaltyClubController = LoyaltyClubDetailController(useCase)

        return controller

    }

}
