/*
 * Banner state for the home screen: either no banners, or a list where each banner is paired with
 * a flag saying whether it has been tracked.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated

sealed interface CitrusBannersState {

    data object NotAvailableBanners : CitrusBannersState {

        override fun toString() = "NotAvailable"

    }

    /**
     * This is a wrapper, not a state: it does not implement CitrusBannersState. New instances
     * start untracked.
     */
    data class TrackedCitrusBanner(
        val banner: OneAdItemsBannerConsolidated,
        val isAlreadyTracked: Boolean = false

    ) {

        override fun toString() = "CitrusBannerWithTrackingState(banner=$banner, isAlreadyTracked=$isAlreadyTracked)"

    }

    data class AvailableBanners(val banners: List<TrackedCitrusBanner>) : CitrusBannersState {

        override fun toString() = "Available(banners=$banners)"

    }
}
