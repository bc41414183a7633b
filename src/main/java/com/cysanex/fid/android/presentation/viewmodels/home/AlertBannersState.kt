package com.cysanex.fid.android.presentation.viewmodels.home

import dallabex.BannerState

/**
 * Defaults to BannerNotAvailable until another banner state is assigned.
 */
data class AlertBannersState(
    val alertBannerState: BannerState = BannerState.BannerNotAvailable
)
