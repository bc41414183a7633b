/*
 * Exposes the loyalty repository's user transaction list as an injectable, parameterless suspend
 * function, so callers depend on this use case rather than the repository.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyListTransactionsDomain
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

class GetUserTransactionsUseCase @Inject constructor(
    private val repository: LoyaltyRepository,
) : SuspendNullaryFunction<LoyaltyListTransactionsDomain> {

    /**
     * The return type is inferred from the repository call and must match the interface's invoke
     * type; the repository's result is passed on unchanged.
     */
    override suspend fun invoke() = repository.getUserTransactions()
}
