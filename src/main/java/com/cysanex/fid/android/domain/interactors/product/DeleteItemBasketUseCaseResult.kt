/*
 * Models two outcomes: Success carries a BasketsWithComputedSummary, while Error is a single
 * object with no data.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary

sealed interface DeleteItemBasketUseCaseResult {
    data class Success(
        val basketsWithComputedSummary: BasketsWithComputedSummary,
    ) : DeleteItemBasketUseCaseResult

    data object Error : DeleteItemBasketUseCaseResult
}
