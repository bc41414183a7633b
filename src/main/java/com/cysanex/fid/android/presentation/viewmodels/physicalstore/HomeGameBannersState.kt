/*
 * Holds the load status of three banner slots in one immutable value, so one slot can change
 * through copy while the others stay as they are.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.home.state.HomeGameBannersStatus

/**
 * All slots default to Loading, so a fresh instance reports every slot as loading.
 */
data class HomeGameBannersState(
      val homeTopGameBannersState: HomeGameBannersStatus  = HomeGameBannersStatus.Loading,
      val homeMiddleGameBannersState: HomeGameBannersStatus  = HomeGameBannersStatus.Loading,
      val homeBottomGameBannerState: HomeGameBannersStatus  = HomeGameBannersStatus.Loading
)
