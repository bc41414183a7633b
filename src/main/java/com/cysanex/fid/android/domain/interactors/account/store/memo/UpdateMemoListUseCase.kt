/*
 * Forwards the given MemoModel to the repository's updateItem and reports success.
 */
package com.cysanex.fid.android.domain.interactors.account.store.memo

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.repositories.CartRepository
import com.cysanex.fid.android.presentation.models.MemoModel
import javax.inject.Inject

class UpdateMemoListUseCase @Inject constructor(
    private val repository: CartRepository
) : SuspendUnaryFunction<MemoModel , Result<Unit>> {

    override suspend fun invoke(  param: MemoModel
    ): Result<Unit> {
        // Whatever updateItem returns is not read, so success follows any call that does not
        // throw.
        repository.updateItem(param)
        return Result.success(Unit)
    }
}
