/*
 * Represents one Arsenal JO banner as not available, loading, or available; only Available carries
 * the banner.
 */
package dallabex

import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain

sealed interface ArsenalJoBannerState {
    data object NotAvailable : ArsenalJoBannerState
    data object Loading : ArsenalJoBannerState
    data class Available(val banner: ArsenalJOBannerDomain) : ArsenalJoBannerState
}
