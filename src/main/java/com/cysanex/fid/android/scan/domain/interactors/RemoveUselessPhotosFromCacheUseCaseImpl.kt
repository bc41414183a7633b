package com.cysanex.fid.android.scan.domain.interactors

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

@StabilityInferred(parameters = 1)
class RemoveUselessPhotosFromCacheUseCaseImpl @Inject constructor(
    private val budgetBoxRepository: BudgetBoxRepository,
    private val scanlibPhotoRepository: ScanlibPhotoRepository
) : RemoveUselessPhotosFromCacheUseCase {

    override suspend operator fun invoke() {
        // Removes cached photos whose EAN is not in the basket anymore
        combine(
            scanlibPhotoRepository.productPhotoMapFlow,
            budgetBoxRepository.budgetBoxBasketFlow
        ) { photoMap, basket ->
            photoMap.keys
                .filter { ean -> basket.items.none { it.gtin == ean } }
                .forEach { ean -> scanlibPhotoRepository.removeProductPhoto(ean) }
        }
    }
}
