/*
 * Passes one item's quantity change, given by its product code with starting and target counts,
 * straight to the budget box repository. The repository's Result, success or failure, is returned
 * unchanged.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult
import javax.inject.Inject

class UpdateItemBudgetBoxUseCase @Inject constructor(
    private val repository: BudgetBoxRepository
) : UseCaseWithParameter<UpdateItemBudgetBoxUseCase.Params, ItemModificationResult> {
    override suspend operator fun invoke(
        params: Params
    ): Result<ItemModificationResult> {
        return repository.updateItem(
            ean = params.ean,
            initialQuantity = params.initialQuantity,
            targetQuantity = params.targetQuantity
        )
    }

    /**
     * Nothing here checks the quantities' range or whether they differ, so any values set reach
     * the repository as given.
     */
    data class Params(
        val ean: String,
        val initialQuantity: Int,
        val targetQuantity: Int
    )
}
