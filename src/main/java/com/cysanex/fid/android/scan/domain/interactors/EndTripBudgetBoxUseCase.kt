/*
 * Ends the budget box trip for a given barcode by passing it to the repository and returning the
 * resulting cash desk data wrapped in a Result.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.scan.domain.model.EndTripCashDeskData
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import javax.inject.Inject

class EndTripBudgetBoxUseCase @Inject constructor(private val repository: BudgetBoxRepository) :
        UseCaseWithParameter<EndTripBudgetBoxUseCase.Params, EndTripCashDeskData> {
    data class Params(val barcode: String)

    override suspend fun invoke(params: Params): Result<EndTripCashDeskData> = repository.endTrip(params.barcode)
}
