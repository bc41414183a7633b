package com.cysanex.fid.android.presentation.viewmodels.physicalstore

/**
 * Both banners start as loading. The dallabex type is qualified because this class shares its
 * name.
 */
data class ArsenalBannersState(
    val arsenalStoreBannersState: dallabex.ArsenalBannersState =
        dallabex.ArsenalBannersState.ArsenalBannersLoading,
    val arsenalBottomBannerState: dallabex.ArsenalBannersState =
        dallabex.ArsenalBannersState.ArsenalBannersLoading,
)
