package com.cysanex.fid.android.domain.interactors.account.store.memo

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.repositories.CartRepository
import com.cysanex.fid.android.presentation.models.MemoModel
import javax.inject.Inject

class DeleteMemoListUseCase @Inject constructor(
    private val repository: CartRepository
) : SuspendUnaryFunction<MemoModel, Result<Unit>> {

    /**
     * Passes the memo's id to removeItem and returns that call's Result unchanged.
     */
    override suspend fun invoke(param: MemoModel): Result<Unit> {
        return repository.removeItem(param.id)
    }
}
