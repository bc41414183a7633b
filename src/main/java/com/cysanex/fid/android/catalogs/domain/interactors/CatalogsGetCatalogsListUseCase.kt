/*
 * Use case that loads the catalog list for a storeables string. It implements both the
 * trending-catalogs interactor and the general list use case, so callers of either interface get
 * the same single repository call and its result.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import app.catalog2.CatalogSection
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsListUseCase
import com.cysanex.fid.android.domain.interactors.catalog.TrendingCatalogsInteractor
import javax.inject.Inject

class CatalogsGetCatalogsListUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository,
) : TrendingCatalogsInteractor, GetCatalogsListUseCase {

    override suspend operator fun invoke(storeables: String) =
        catalogRepository.getCatalogsList(storeables)
}
