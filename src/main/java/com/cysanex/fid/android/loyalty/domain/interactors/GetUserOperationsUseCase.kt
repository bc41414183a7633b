package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

class GetUserOperationsUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : UseCase<Any> {

    /**
     * The payload is typed Any, so callers must cast it themselves. The repository result passes
     * through unchanged.
     */
    override suspend fun invoke(): Result<Any> {
        return repository.getUserOperations()
    }

}
