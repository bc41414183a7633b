/*
 * Adapts HomePageViewModel.updateOneAdBanners into a function of a tracked citrus banner list;
 * OneAdBannersItem passes it to OrderList, so banner changes reported there reach the view model
 * unchanged.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.presentation.viewmodels.home.CitrusBannersState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

internal class OneAdBannersUpdateLambda(private val viewModel: HomePageViewModel) :
    (List<CitrusBannersState.TrackedCitrusBanner>) -> Unit {

    override fun invoke(oneAdBannerStateList: List<CitrusBannersState.TrackedCitrusBanner>) {
        updateOneAdBanners(oneAdBannerStateList = oneAdBannerStateList)
    }

    private fun updateOneAdBanners(oneAdBannerStateList: List<CitrusBannersState.TrackedCitrusBanner>) {
        viewModel.updateOneAdBanners(oneAdBannerList = oneAdBannerStateList)
    }

}
