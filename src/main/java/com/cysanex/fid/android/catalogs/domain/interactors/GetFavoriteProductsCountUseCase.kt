package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use case to get the count of saved favorite products
 */
class GetFavoriteProductsCountUseCase @Inject constructor(
    private val catalogsRepository: CatalogRepository
) {
    /**
     * Not suspend: it returns the repository's Flow, so the caller's collection drives updates as
     * favorites change.
     */
    operator fun invoke(): Flow<Int> = catalogsRepository.getFavoriteProductsCount()
}
