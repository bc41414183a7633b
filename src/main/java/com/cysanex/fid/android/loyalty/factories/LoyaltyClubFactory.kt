/*
 * Builds the controller for the loyalty club screen shown in an IPrimeFidView. A lifecycle-bound
 * reactive subscriber and the injected CMS and loyalty managers make a club repository. A
 * presenter over the view and that repository then feed a use case wrapped by the returned
 * controller.
 */
package com.cysanex.fid.android.loyalty.factories

import androidx.lifecycle.Lifecycle
import com.cysanex.fid.android.app.reactive.ReactiveSubscribe
import com.cysanex.fid.android.cms.domain.managers.CmsManager
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager
import com.cysanex.fid.android.loyalty.domain.repositories.ILoyaltyClubRepository
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyClubRepository
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyClubPresenter
import com.cysanex.fid.android.loyalty.presentation.controllers.ILoyaltyClubController
import com.cysanex.fid.android.loyalty.presentation.controllers.LoyaltyClubController
import com.cysanex.fid.android.loyalty.presentation.presenters.LoyaltyClubPresenter
import com.cysanex.fid.android.loyalty.ui.contracts.IPrimeFidView
import com.cysanex.fid.android.loyalty.useCases.ILoyaltyClubUseCase
import com.cysanex.fid.android.loyalty.useCases.LoyaltyClubUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single instance, so the CMS and loyalty managers are shared by every graph made from it.
 */
@Singleton
class LoyaltyClubFactory @Inject constructor(
        private val cmsManager: CmsManager,
        private val loyaltyMidFidManager: ILoyaltyMidFidManager){

    fun make(primeFidView: IPrimeFidView, lifeCycle: Lifecycle
                    ): ILoyaltyClubController {
        // The subscriber is tied to the lifecycle argument and is passed on unstarted.
        val r = ReactiveSubscribe(lifeCycle)

        // This is the same repository type and the same constructor arguments as the club detail
        // factory. Only the presenter, use case and controller classes differ.
        val repository: ILoyaltyClubRepository = LoyaltyClubRepository(r, loyaltyMidFidManager, cmsManager)
        val presenter: ILoyaltyClubPresenter = LoyaltyClubPresenter(primeFidView)

        // No request object is built here, so the use case gets only the repository and the
        // presenter.
        val useCase: ILoyaltyClubUseCase = LoyaltyClubUseCase(repository, presenter  )
        val controller: ILoyaltyClubController = LoyaltyClubController(useCase)
        return controller

    }

}
