/*
 * Thin controller that passes the deep-link uri string to the use case without parsing or
 * validating it, so the use case gets exactly what the caller gave.
 */
package com.cysanex.fid.android.loyalty.presentation.controllers

import com.cysanex.fid.android.loyalty.useCases.ILoyaltyCguDeepLinkUseCase

class LoyaltyCguDeepLinkController(private val loyaltyCguDeepLinkUseCase: ILoyaltyCguDeepLinkUseCase) :
    ILoyaltyCguDeepLinkController {

    override fun openDeepLink(uri: String) {
        loyaltyCguDeepLinkUseCase.openDeepLink(uri)
    }

}
