/*
 * Merges the current budget box basket with the cached product photo map into one flow of baskets.
 * Each regular item gets the photo URI stored under its gtin, or Uri.EMPTY when no photo is
 * cached. Other item kinds pass through unchanged.
 */
package com.cysanex.fid.android.scan.domain.interactors

import android.net.Uri

import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomain
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetBudgetBoxBasketFlowUseCaseImpl @Inject constructor(
    private val budgetBoxRepository: BudgetBoxRepository,
    private val scanlibPhotoRepository: ScanlibPhotoRepository,
) : GetBudgetBoxBasketFlowUseCase {
    override fun invoke(): Flow<BudgetBoxBasketDomain> {
        // combine emits only once both flows have emitted at least once, then emits again whenever
        // either changes, so a new photo or a basket edit produces a fresh basket.
        return budgetBoxRepository.budgetBoxBasketFlow.combine(
            scanlibPhotoRepository.getProductPhotoMapFlow()
        ) { basket, photoMap ->
            basket.copy(
                items = basket.items.map { item ->
                    when (item) {
                        is Item.RegularItem -> item.copy(photoUri = photoMap[item.gtin] ?: Uri.EMPTY)
                        else -> item
                    }
                }
            )
        }
    }
}
