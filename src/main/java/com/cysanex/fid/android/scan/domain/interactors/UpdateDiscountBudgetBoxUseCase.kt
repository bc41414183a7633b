package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import javax.inject.Inject

class UpdateDiscountBudgetBoxUseCase @Inject constructor(
    private val repository: BudgetBoxRepository
) : UseCase<Boolean> {
    /**
     * Return type is inferred from updateDiscount(): whether the discount check found discounts.
     */
    override suspend operator fun invoke() = repository.updateDiscount()
}
