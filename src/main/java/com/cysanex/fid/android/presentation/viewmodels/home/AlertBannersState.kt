package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.presentation.viewmodels.home.state.AlertBannerState

/**
 * Defaults to NotAvailable until another banner state is assigned.
 */
data class AlertBannersState(
    val alertBannersState: AlertBannerState = AlertBannerState.NotAvailable
)
