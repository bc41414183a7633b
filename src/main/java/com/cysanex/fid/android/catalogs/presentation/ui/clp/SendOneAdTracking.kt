/*
 * Records every non-null URL in sectionNames and calls trackingUseCase only when the URL was
 * absent, so a null URL does nothing.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor

internal suspend fun CatalogsViewModel.sendOneAdTracking(trackingUrl: String?) {
    trackingUrl?.let { url ->
        // Each tracking URL is sent only once
        if (!sectionNames.contains(url)) {
            trackingUseCase(
                CriteoTrackingOneAdInteractor.Params(url)
            )
        }
        sectionNames.add(url)
    }
}
