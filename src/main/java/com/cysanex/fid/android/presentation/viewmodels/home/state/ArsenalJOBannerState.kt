/*
 * Three states for an ArsenalJO banner: still loading, absent, or available with its domain model.
 */
package com.cysanex.fid.android.presentation.viewmodels.home.state

import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain

sealed interface ArsenalJOBannerState {
    data object Loading : ArsenalJOBannerState
    data object NotAvailable : ArsenalJOBannerState
    data class Available(val banner: ArsenalJOBannerDomain) : ArsenalJOBannerState
}
