package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import javax.inject.Inject

class UpdateDiscountBudgetBoxUseCase @Inject constructor(
    private val repository: BudgetBoxRepository
) : UseCase<Unit> {
    /**
     * Return type is inferred from updateDiscount() and must stay compatible with UseCase<Unit>.
     */
    override suspend operator fun invoke() = repository.updateDiscount()
}
