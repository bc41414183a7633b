/*
 * Reports whether a catalog product is a favorite by passing it straight to the repository. The
 * repository's Result is returned unchanged.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductAvailabilityInteractor
import com.cysanex.fid.android.domain.interactors.catalog.IsFavoriteProductUseCase
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import javax.inject.Inject

class CatalogsIsFavoriteProductUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository
) : CatalogProductAvailabilityInteractor, IsFavoriteProductUseCase {
    override suspend fun invoke(product: CatalogProduct): Result<Boolean> {
        // A single product goes to the plural isFavoriteProducts call; nothing is mapped or cached
        // here.
        return catalogRepository.isFavoriteProducts(product)
    }
}
