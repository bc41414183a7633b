/*
 * Removes favorite catalog products in bulk, choosing one of two repository operations by the
 * removal type carried in the params.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemoval
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemovalUseCase

import javax.inject.Inject

class CatalogsRemoveCatalogFavoriteListUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository
) : CatalogFavoriteRemovalUseCase {
    override suspend operator fun invoke(
        params: CatalogFavoriteRemovalUseCase.Params
    ): Result<Boolean> {
        // This when has no else branch, so it compiles only while these branches cover every
        // CatalogFavoriteRemoval case; adding a case requires a branch here.
        return when (params.removalType) {
            CatalogFavoriteRemoval.EXPIRED_ONLY -> catalogRepository.removeExpiredProducts()
            // Each branch returns its repository call's Result unchanged.
            CatalogFavoriteRemoval.ALL -> catalogRepository.clearAllProducts()
        }
    }
}
