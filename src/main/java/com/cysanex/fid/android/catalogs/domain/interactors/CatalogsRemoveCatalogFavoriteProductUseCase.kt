/*
 * Removes one catalog product from favorites through the injected CatalogRepository, and this
 * single class backs both interfaces it implements.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductVisibilityInteractor
import com.cysanex.fid.android.domain.interactors.catalog.RemoveCatalogFavoriteProductUseCase
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct

import javax.inject.Inject

class CatalogsRemoveCatalogFavoriteProductUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository
): CatalogProductVisibilityInteractor, RemoveCatalogFavoriteProductUseCase {
    override suspend operator fun invoke(
        product: CatalogProduct
    ): Result<Boolean> {
        // The product is passed on as given, and the repository's Result is returned unchanged,
        // with no failure handling here.
        return catalogRepository.removeFavoriteProduct(product)
    }
}
