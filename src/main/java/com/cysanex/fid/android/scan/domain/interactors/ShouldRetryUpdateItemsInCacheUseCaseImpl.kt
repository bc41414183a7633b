/*
 * Hands callers the repository's shouldRetryUpdateItemsInCacheFlow as is, so collectors receive
 * whatever Boolean values BudgetBoxRepository emits through that flow.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ShouldRetryUpdateItemsInCacheUseCaseImpl @Inject constructor(private val repository: BudgetBoxRepository) :
    ShouldRetryUpdateItemsInCacheUseCase {
    override suspend fun invoke(): Flow<Boolean> = repository.shouldRetryUpdateItemsInCacheFlow
}
