/*
 * Reads the favorite catalog products from the injected CatalogRepository. Because invoke is an
 * operator taking no arguments, callers call an instance like a function.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductListInteractor
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogFavoriteProductsUseCase
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct

import javax.inject.Inject

class CatalogsGetCatalogFavoriteProductsUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository
): CatalogProductListInteractor, GetCatalogFavoriteProductsUseCase {
    override suspend operator fun invoke(

    ): Result<List<CatalogProduct>> {
        // The list and any failure pass through unchanged from getFavoriteProducts, with no
        // filtering, sorting or error mapping applied here.
        return catalogRepository.getFavoriteProducts()
    }
}
