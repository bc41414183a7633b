/*
 * Use case that fetches the details of one catalog id as a SuspendUnaryFunction from String to
 * CatalogsDetails. invoke delegates to the repository and does nothing else.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import app.catalog.items.CatalogsDetails
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import javax.inject.Inject

class CatalogsGetCatalogsDetailsUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository,
) : SuspendUnaryFunction<String, CatalogsDetails> {

    override suspend operator fun invoke(catalogId: String) =
        catalogRepository.getCatalogsDetails(catalogId)
}
