package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.home.state.DallaBexState

/**
 * Immutable state pairing store service and DallaBex states, which default to loading and
 * unavailable.
 */
data class PhysicalStoreUiState(
    val storeServiceState: StoreState = StoreState.Loading,
    val dallaBexState: DallaBexState = DallaBexState.Unavailable
)
