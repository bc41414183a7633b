/*
 * Relays the bonus list load to the view: a success hands over the list, an error passes the
 * throwable through unchanged, and the loader flag picks whether the animation starts or finishes.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters

import com.cysanex.fid.android.cms.domain.data.PrimeCmsPojo
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyBonusPresenter
import com.cysanex.fid.android.loyalty.presentation.contracts.ILoyaltyBonusView

class LoyaltyBonusPresenter(view: ILoyaltyBonusView) : ILoyaltyBonusPresenter {

    private val view: ILoyaltyBonusView = view

    override fun onGetLoyaltyBonusSuccess(listLoyaltyBonus: PrimeCmsPojo) {
        view.fillLoyaltyBonusList(listLoyaltyBonus)
    }

    override fun onGetLoyaltyBonusError(error: Throwable) {
        view.showErrorLoyaltyBonus(error)
    }

    override fun setLoader(isShow : Boolean) {
        if(isShow) view.startLoaderAnimation() else view.finishLoaderAnimation()
    }

}
