/*
 * Two states for an alert banner: none to show, or one carried by Available.
 */
package com.cysanex.fid.android.presentation.viewmodels.home.state

import com.cysanex.fid.android.domain.utilities.AlertBanner

sealed interface AlertBannerState {
    data object NotAvailable : AlertBannerState
    data class Available(val banner: AlertBanner) : AlertBannerState
}
