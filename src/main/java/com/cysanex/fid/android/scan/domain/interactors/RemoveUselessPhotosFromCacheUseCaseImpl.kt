package com.cysanex.fid.android.scan.domain.interactors

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomainKt.getInitBasket
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

@StabilityInferred(parameters = 1)
class RemoveUselessPhotosFromCacheUseCaseImpl @Inject constructor(
    private val budgetBoxRepository: BudgetBoxRepository,
    private val scanlibPhotoRepository: ScanlibPhotoRepository
) : RemoveUselessPhotosFromCacheUseCase {

    override suspend operator fun invoke() {
        // Removes cached photos whose EAN is not in the basket anymore
        combine(
            scanlibPhotoRepository.productPhotoMapFlow,
            // Until the trip's basket is read the repository holds the empty initial basket, which
            // would drop the photo of every item.
            budgetBoxRepository.budgetBoxBasketFlow.filter { it != getInitBasket() }
        ) { photoMap, basket ->
            photoMap.keys
                .filter { ean -> basket.items.none { it.gtin == ean } }
                .forEach { ean -> scanlibPhotoRepository.removeProductPhoto(ean) }
        }.first()
    }
}
