/*
 * Fetches the details of one loyalty-card history transaction through the injected
 * LoyaltyRepository, as a suspend use case that is invoked with a Param.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDetails
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

class GetFidHistoryTransactionDetailsUseCase @Inject constructor(
    private val repository: LoyaltyRepository
):  UseCaseWithParameter<GetFidHistoryTransactionDetailsUseCase.Param, LoyaltyCardTransactionHistoryDetails> {

    /**
     * Passes only the operation id to the repository and returns its Result as is, with no mapping
     * or added error handling.
     */
    override suspend operator fun invoke(param: Param): Result<LoyaltyCardTransactionHistoryDetails> {
        return repository.getLoyaltyHistoryTransactionDetails(param.operationId)

    }

    data class Param(
        val operationId: String,
    )
}
