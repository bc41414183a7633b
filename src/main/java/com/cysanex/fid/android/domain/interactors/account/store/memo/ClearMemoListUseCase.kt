/*
 * Reads the repository's items, keeps those matching the given MemoType, and passes their ids plus
 * that type to syncItems, returning its Result.
 */
package com.cysanex.fid.android.domain.interactors.account.store.memo

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.repositories.CartRepository
import model.MemoType
import javax.inject.Inject

class ClearMemoListUseCase @Inject constructor(
    private val repository: CartRepository
) : SuspendUnaryFunction<MemoType?, Result<Unit>> {

    override suspend fun invoke(
        param: MemoType?,
    ): Result<Unit> {
        val result = repository.getItems()
        // A failed read returns its exception and skips syncItems.
        if (result.isFailure) return Result.failure(result.exceptionOrNull()!!)
        // A null type keeps every memo
        val filteredList = result.getOrThrow()
            .filter { memo ->
                param?.equals(memo.readType()) ?: true
            }
        // Example: ids 1 and 2 with only 2 matching give syncItems [2].
        val syncId = filteredList.map { it.readId() }
        return repository.syncItems(syncId, param)
    }
}
