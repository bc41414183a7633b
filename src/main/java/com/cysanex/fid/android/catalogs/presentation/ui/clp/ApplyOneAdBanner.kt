/*
 * Maps a successful banner lookup into oneAdBannerState; a failure or an empty list leaves that
 * state unchanged.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import kotlinx.coroutines.flow.update

internal fun CatalogsViewModel.applyOneAdBanner(result: Result<List<Any?>>) {
    result.onSuccess { listRepository ->
        if (listRepository.isNotEmpty()) {
            // Only the first element is read, and it must be a OneAdItemsBannerConsolidated: any
            // other type, or null, makes the cast throw.
            val repository = listRepository.first() as OneAdItemsBannerConsolidated
            oneAdBannerState.update {
                OneAdBannerUiState.BannerState(
                    mobileBackgroundImage = repository.mobileBackgroundImage,
                    redirectUrl = repository.redirectUrl,
                    onViewBeacon = repository.beacons?.onView,
                    onClickBeacon = repository.beacons?.onClick,
                    promotionName = repository.promotionName,
                    prometionId = repository.promotionId
                )
            }
        }
    }
}
