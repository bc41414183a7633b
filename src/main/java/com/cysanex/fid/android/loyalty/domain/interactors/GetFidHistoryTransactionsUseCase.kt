/*
 * Loads the list of loyalty-card history transactions for a requested date through the injected
 * LoyaltyRepository, as a suspend use case called with a Param holding that date.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDomain
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

class GetFidHistoryTransactionsUseCase @Inject constructor(
    private val repository: LoyaltyRepository
):  UseCaseWithParameter<GetFidHistoryTransactionsUseCase.Param, List<LoyaltyCardTransactionHistoryDomain>> {

    /**
     * The date string goes through unparsed, so its format is whatever the repository expects; the
     * repository's Result comes back unchanged.
     */
    override suspend operator fun invoke(param: Param): Result<List<LoyaltyCardTransactionHistoryDomain>> {
        return repository.getLoyaltyHistoryTransactions(param.requestDate)

    }

    data class Param(
        val requestDate: String
    )
}
