/*
 * Wraps the imported banners state, which is aliased because this class reuses its name, and
 * starts it as loading.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import dallabex.ArsenalBannersState as ArsenalTopBannersState

data class ArsenalBannersState(
    val arsenalTopBannersState: ArsenalTopBannersState =
        ArsenalTopBannersState.ArsenalBannersLoading
)
