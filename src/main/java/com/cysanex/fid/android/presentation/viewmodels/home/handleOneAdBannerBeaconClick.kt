/*
 * Handles an ad banner click by sending the banner's click beacon URL through the tracking
 * interactor when one exists, then records the click in homepage analytics whether or not a beacon
 * was present.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated

internal suspend fun HomePageViewModel.handleOneAdBannerBeaconClick(banner: OneAdItemsBannerConsolidated) {
    banner.getBeacons()?.getOnClick()?.let { url ->
        criteoRepository.invoke(
            params = CriteoTrackingOneAdInteractor.CriteoTrackingOneAdParams(
                url = url
            )
        )
    }
    homepageAnalytics.trackOneAdBannerClick(banner)
}
