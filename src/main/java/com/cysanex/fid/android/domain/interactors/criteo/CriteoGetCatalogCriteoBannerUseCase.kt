package com.cysanex.fid.android.domain.interactors.criteo

import com.cysanex.fid.android.domain.interactors.catalog.CatalogInteractor
import com.cysanex.fid.android.domain.models.criteo.CriteoBanner
import com.cysanex.fid.android.domain.models.criteo.CriteoEventData
import com.cysanex.fid.android.domain.models.criteo.CriteoEventType
import com.cysanex.fid.android.domain.models.criteo.CriteoPageType
import javax.inject.Inject

class CriteoGetCatalogCriteoBannerUseCase @Inject constructor(
    private val getCriteoBannerUseCase: GetCriteoBannerUseCase
) : CatalogInteractor {
    /**
     * Requests banners for the catalogue page and keeps only the first. An empty result is
     * returned as a failure, because mapCatching catches the exception thrown by first().
     */
    override suspend fun invoke(): Result<CriteoBanner>
        = getCriteoBannerUseCase
            .invoke(
                GetCriteoBannerUseCase.GetCriteoBannerParams(
                    CriteoEventData(
                        CriteoPageType.VIEW_CATALOGUE,
                        CriteoEventType.EVENT_TYPE_VIEW_HOME
                    )
                )
            )
            .mapCatching { it.first() }
}
