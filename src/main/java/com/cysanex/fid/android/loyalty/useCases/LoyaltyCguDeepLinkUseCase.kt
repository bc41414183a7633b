/*
 * Hands a deep-link URI unchanged to the presenter's openLinkInBrowser, with no checking of the
 * string.
 */
package com.cysanex.fid.android.loyalty.useCases

import com.cysanex.fid.android.loyalty.presentation.contracts.IAcceptLoyaltyCguPresenter

class LoyaltyCguDeepLinkUseCase(private val acceptLoyaltyCguPresenter: IAcceptLoyaltyCguPresenter) :
    ILoyaltyCguDeepLinkUseCase {

    override fun openDeepLink(uri: String) {
        acceptLoyaltyCguPresenter.openLinkInBrowser(uri)
    }
}
