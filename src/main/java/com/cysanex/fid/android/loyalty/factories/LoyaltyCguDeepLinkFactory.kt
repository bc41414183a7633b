/*
 * Builds the controller for the loyalty CGU deep-link screen by wiring the given view into a
 * presenter, that presenter into a use case, and the use case into the controller. Unlike the
 * other factories in this package, it needs no lifecycle, reactive subscriber, repository or
 * injected manager.
 */
package com.cysanex.fid.android.loyalty.factories

import com.cysanex.fid.android.loyalty.presentation.contracts.IAcceptLoyaltyCguPresenter
import com.cysanex.fid.android.loyalty.presentation.contracts.IAcceptLoyaltyCguView
import com.cysanex.fid.android.loyalty.presentation.controllers.ILoyaltyCguDeepLinkController
import com.cysanex.fid.android.loyalty.presentation.controllers.LoyaltyCguDeepLinkController
import com.cysanex.fid.android.loyalty.presentation.presenters.AcceptLoyaltyCguPresenter
import com.cysanex.fid.android.loyalty.useCases.ILoyaltyCguDeepLinkUseCase
import com.cysanex.fid.android.loyalty.useCases.LoyaltyCguDeepLinkUseCase

class LoyaltyCguDeepLinkFactory {
    companion object {
        /**
         * Called on the class itself, with no instance. Each call creates a new presenter, use
         * case and controller. The caller keeps only the controller, and results travel back to
         * the view through the presenter held by the use case.
         */
        fun make(view: IAcceptLoyaltyCguView): ILoyaltyCguDeepLinkController {
            val presenter: IAcceptLoyaltyCguPresenter = AcceptLoyaltyCguPresenter(view)
            val useCase: ILoyaltyCguDeepLinkUseCase = LoyaltyCguDeepLinkUseCase(presenter)
            return LoyaltyCguDeepLinkController(useCase)
        }
    }
}
