/*
 * Represents Arsenal banners as exactly one of three states: not available, loading, or available
 * with a banner list.
 */
package dallabex

import com.cysanex.fid.android.domain.models.ArsenalBannerDomain

sealed interface ArsenalBannersState {
    object ArsenalBannersNotAvailable : ArsenalBannersState
    object ArsenalBannersLoading : ArsenalBannersState
    data class Available(val banners: List<ArsenalBannerDomain>) : ArsenalBannersState
}
