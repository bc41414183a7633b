/*
 * Passes the results of loading the loyalty terms text, and loader and link requests, straight to
 * the view it was built with, and holds no state of its own. Each callback maps to exactly one
 * view call.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import com.cysanex.fid.android.loyalty.presentation.contracts.IAcceptLoyaltyCguPresenter
import com.cysanex.fid.android.loyalty.presentation.contracts.IAcceptLoyaltyCguView

class AcceptLoyaltyCguPresenter(
        private val view: IAcceptLoyaltyCguView) :
    IAcceptLoyaltyCguPresenter {

    override fun onGetLoyaltyCguSuccess(data: String) {
        view.fillCguInformation(data)
    }

    override fun onGetLoyaltyCguError(error: Throwable) {
        view.showErrorLoyaltyCgu(error)
    }

    override fun setLoader(isShow: Boolean) {
        if (isShow) {
            view.startLoaderAnimation()
        } else {
            view.finishLoaderAnimation()
        }
    }

    /**
     * The link is not opened here; instead the view is asked to show its deep link popup with the
     * URI.
     */
    override fun openLinkInBrowser(uri: String) {
        view.showPopupDeepLinkDialog(uri)
    }
}
