/*
 * Assembles the screen for loading loyalty CGU info. A lifecycle-bound reactive subscriber, a
 * helper and the injected CMS manager feed a repository. The repository and a view-backed
 * presenter feed a use case, which a controller wraps. Data flows from repository to use case to
 * presenter to view, and the caller drives it through the returned controller.
 */
package com.cysanex.fid.android.loyalty.factories

import androidx.lifecycle.Lifecycle
import com.cysanex.fid.android.app.reactive.ReactiveSubscribe
import com.cysanex.fid.android.cms.domain.managers.CmsManager
import com.cysanex.fid.android.loyalty.domain.repositories.ILoyaltyCguRepository
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyCguRepository
import com.cysanex.fid.android.loyalty.helpers.ILoyaltyCguHelper
import com.cysanex.fid.android.loyalty.helpers.LoyaltyCguHelper
import com.cysanex.fid.android.loyalty.presentation.contracts.IAcceptLoyaltyCguPresenter
import com.cysanex.fid.android.loyalty.presentation.contracts.IAcceptLoyaltyCguView
import com.cysanex.fid.android.loyalty.presentation.controllers.ILoyaltyCguController
import com.cysanex.fid.android.loyalty.presentation.controllers.LoyaltyCguController
import com.cysanex.fid.android.loyalty.presentation.presenters.AcceptLoyaltyCguPresenter
import com.cysanex.fid.android.loyalty.useCases.ILoyaltyCguUseCase
import com.cysanex.fid.android.loyalty.useCases.LoyaltyCguUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only one factory exists, so the same CmsManager goes into every repository built here. The
 * subscriber, helper and everything below it are created fresh on each call.
 */
@Singleton
class LoyaltyCguFactory @Inject constructor(
        private val cmsManager: CmsManager) {

    fun loadLoyaltyCguInfo(lifeCycle: Lifecycle, view: IAcceptLoyaltyCguView): ILoyaltyCguController {
        // The subscriber is tied to the screen's lifecycle and started here, before the repository
        // receives it. The other factories in this package hand over subscribers without calling
        // start().
        val r = ReactiveSubscribe(lifeCycle)
        r.start()

        // A new helper is made for each call and is given only to the repository.
        val helper: ILoyaltyCguHelper = LoyaltyCguHelper()
        val repository: ILoyaltyCguRepository = LoyaltyCguRepository(r, helper,cmsManager)
        val presenter: IAcceptLoyaltyCguPresenter = AcceptLoyaltyCguPresenter(view)
        // The use case holds both ends of the chain, the repository as data source and the
        // presenter as output, so the controller never touches either directly.
        val useCase: ILoyaltyCguUseCase = LoyaltyCguUseCase(repository, presenter)
        val controller: ILoyaltyCguController = LoyaltyCguController(useCase)
        return controller
    }


}
