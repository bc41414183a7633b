/*
 * Forwards one suspend call to the injected BudgetBoxRepository, which retries updating its cached
 * items; nothing else happens here.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import javax.inject.Inject

class RetryUpdateForCachedItemsUseCaseImpl @Inject constructor(private val repository: BudgetBoxRepository) :
    RetryUpdateForCachedItemsUseCase {
    override suspend fun invoke() {
        repository.retryUpdateForCachedItems()
    }
}
