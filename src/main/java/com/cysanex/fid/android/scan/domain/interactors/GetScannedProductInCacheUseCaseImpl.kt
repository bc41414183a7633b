/*
 * Exposes the repository's cached scanned product as a StateFlow, so collectors get the current
 * value immediately and then each replacement; a null value is passed through as is.
 */
package com.cysanex.fid.android.scan.domain.interactors

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import com.cysanex.fid.android.scan.data.repositories.DallaBexRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
class GetScannedProductInCacheUseCaseImpl @Inject constructor(
    private val dallaBexRepository: DallaBexRepository
) : GetScannedProductInCacheUseCase {

    /**
     * Returns whatever flow the repository hands out, with no mapping, filtering or copying in
     * between.
     */
    override operator fun invoke(): StateFlow<ScanProduct?> {
        return dallaBexRepository.getCachedScannedProductFlow()
    }
}
