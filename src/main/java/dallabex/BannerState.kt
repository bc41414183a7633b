/*
 * An alert banner is either absent or present, with no loading state.
 */
package dallabex

import com.cysanex.fid.android.domain.utilities.AlertBanner

sealed interface BannerState {
    data object NotAvailable : BannerState
    data class Available(val banner: AlertBanner) : BannerState
}
