/*
 * Wraps the repository's pre-order link fetch and passes through a success value, which may be
 * null. Any failure is replaced by a fixed error.
 */
package com.cysanex.fid.android.domain.preorderlink

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.repositories.PreOrderLinkRepository

import javax.inject.Inject

class GetPreOrderLinkUseCase @Inject constructor(
    val repository: PreOrderLinkRepository
) : UseCase<List<String>?> {

    override suspend operator fun invoke(): Result<List<String>?> {
        return repository.fetchPreorderLink()
            .let {
                if (it.isSuccess) {
                    Result.success(it.getOrNull())
                } else {
                    // The repository's original exception is dropped, so callers see only this
                    // message.
                    Result.failure(Exception("Error fetching preorder link"))
                }
            }
    }
}
