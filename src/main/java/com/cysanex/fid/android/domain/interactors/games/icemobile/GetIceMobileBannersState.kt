/*
 * The two outcomes of fetching IceMobile banners: success carrying domain banners, or an error
 * wrapping the cause.
 */
package com.cysanex.fid.android.domain.interactors.games.icemobile

import com.cysanex.fid.android.domain.models.HomeBannerDomain

sealed interface GetIceMobileBannersState {
    data class IceMobileBannersSuccess(val banners: List<HomeBannerDomain>) : GetIceMobileBannersState

    data class IceMobileBannersError(val throwable: Throwable) : GetIceMobileBannersState
}
