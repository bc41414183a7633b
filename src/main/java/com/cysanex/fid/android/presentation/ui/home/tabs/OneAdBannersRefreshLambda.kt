/*
 * Wraps the view model's banner update as a plain function value, so a list of tracked citrus
 * banners can be handed to composables that expect a function; invoke forwards the list unchanged
 * to updateOneAdBanners.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.presentation.viewmodels.home.CitrusBannersState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

internal class OneAdBannersRefreshLambda(
    private val viewModel: HomePageViewModel
) :
    (List<CitrusBannersState.TrackedCitrusBanner>) -> Unit {

    override fun invoke(oneAdBannerStateList: List<CitrusBannersState.TrackedCitrusBanner>) {
        updateOneAdBanners(oneAdBannerStateList)
    }

    private fun updateOneAdBanners(oneAdBannerStateList: List<CitrusBannersState.TrackedCitrusBanner>) {
        viewModel.updateOneAdBanners(oneAdBannerList = oneAdBannerStateList)
    }

}
