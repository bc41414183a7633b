/*
 * Adds one catalog product to favorites through the injected CatalogRepository, and this single
 * class serves both interfaces it implements.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductEligibilityInteractor
import com.cysanex.fid.android.domain.interactors.catalog.AddCatalogFavoriteProductUseCase
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct

import javax.inject.Inject

class CatalogsAddCatalogFavoriteProductUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository
): CatalogProductEligibilityInteractor, AddCatalogFavoriteProductUseCase {
    override suspend operator fun invoke(
        product: CatalogProduct
    ): Result<Boolean> {
        // Returns the repository's Result as is, so success, failure and the Boolean all come from
        // addFavoriteProduct; nothing is caught or mapped here.
        return catalogRepository.addFavoriteProduct(product)
    }
}
