/*
 * Three states for home game banners: loading, absent, or available as a list.
 */
package com.cysanex.fid.android.presentation.viewmodels.home.state

import com.cysanex.fid.android.domain.models.HomeBannerDomain

sealed interface HomeGameBannersStatus {
    data object Loading : HomeGameBannersStatus
    data object NotAvailable : HomeGameBannersStatus
    /**
     * The list is not checked here, so it may be empty.
     */
    data class Available(val banners: List<HomeBannerDomain>) : HomeGameBannersStatus
}
