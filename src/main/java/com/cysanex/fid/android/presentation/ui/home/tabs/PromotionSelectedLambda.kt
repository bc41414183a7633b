/*
 * Turns a promotion selection into a call on the view model: the code and name go in that order to
 * handleLuckyCartProductsBannerClick, and nothing else happens.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

internal class PromotionSelectedLambda(private val viewModel: HomePageViewModel) :
    (String, String) -> Unit {

    override fun invoke(promotionCode: String, promotionName: String) {
        onPromotionSelected(promotionCode, promotionName)
    }

    private fun onPromotionSelected(promotionCode: String, promotionName: String) {
        viewModel.handleLuckyCartProductsBannerClick(promotionCode, promotionName)
    }

}
