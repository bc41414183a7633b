/*
 * Adds a scanned item to the budget box by passing the EAN straight to the repository and
 * returning its result unchanged.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult
import javax.inject.Inject

class AddItemBudgetBoxUseCase @Inject constructor(private val repository: BudgetBoxRepository) :
    UseCaseWithParameter<AddItemBudgetBoxUseCase.Params, ItemModificationResult> {
    /**
     * No check of the EAN's format happens here.
     */
    data class Params(val ean: String)

    override suspend fun invoke(params: Params) = repository.addItem(params.ean)
}
