package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.home.state.HomeGameBannersStatus

/**
 * Both banners start as loading.
 */
data class ArsenalBannersState(
    val arsenalStoreBannersState: HomeGameBannersStatus = HomeGameBannersStatus.Loading,
    val arsenalBottomBannerState: HomeGameBannersStatus = HomeGameBannersStatus.Loading,
)
