/*
 * Fetches the loyalty card operation history by passing the caller's request date straight to the
 * repository and returning its Result unchanged.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardOperationHistoryDomain
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository

import javax.inject.Inject

class GetFidHistoryUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : SuspendUnaryFunction<GetFidHistoryUseCase.Param, Result<List<LoyaltyCardOperationHistoryDomain>>> {
    /**
     * Wrapping the date in Param lets this use case fit the single-argument SuspendUnaryFunction
     * shape.
     */
    data class Param(val requestDate: String)

    override suspend operator fun invoke(param: Param): Result<List<LoyaltyCardOperationHistoryDomain>> {
        return repository.getFidHistory(param.requestDate)
    }
}
