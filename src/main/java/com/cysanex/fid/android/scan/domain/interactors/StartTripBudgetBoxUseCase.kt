/*
 * Module-internal use case that starts a trip in BudgetBoxRepository, returning the repository's
 * Result<Unit> unchanged through the UseCaseWithParameter contract.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import javax.inject.Inject

internal class StartTripBudgetBoxUseCase @Inject constructor(private val repository: BudgetBoxRepository) :
    UseCaseWithParameter<String, Unit> {

    /**
     * The code is forwarded as given; an empty or blank string is not rejected here.
     */
    override suspend fun invoke(anabelCode: String): Result<Unit> =
        repository.startTrip(anabelCode)
}
