/*
 * Holds the state of the home banner section: unavailable, or a list of banners, each paired with
 * whether it has already been tracked.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated

sealed interface CitrusBannerState{

    data object NotAvailable : CitrusBannerState

    data class Available(
        val banners : List<CitrusBannerWithTrackingState>
    ) : CitrusBannerState

    data class CitrusBannerWithTrackingState(
        val banner: OneAdItemsBannerConsolidated,
        val isAlreadyTracked: Boolean = false
    )
}
