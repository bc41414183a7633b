package com.cysanex.fid.android.catalogs.domain.interactors

import app.catalog2.ActionDomain
import app.catalog2.Success
import com.cysanex.fid.android.domain.interactors.catalog.CatalogPageInteractor
import javax.inject.Inject

/**
 * Where the catalogue page shows its catalogues. Opening them in a web view needs the page's URL, and the app's
 * environment gives none: the catalogues are shown in the app.
 */
class CatalogsGetCatalogActionUseCase @Inject constructor() : CatalogPageInteractor {

    override suspend fun invoke(): Result<ActionDomain> = Result.success(Success)
}
