/*
 * Removes the scanned product from the cache by delegating to the data-layer repository, and
 * returns whatever that repository call yields.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.scan.data.repositories.DallaBexRepository
import javax.inject.Inject

class ClearScannedProductFromCacheUseCaseImpl @Inject constructor(private val dallaBexRepository: DallaBexRepository) :
        ClearScannedProductFromCacheUseCase {
    override suspend fun invoke() =
            dallaBexRepository.clearScannedProductFromCache()
}
