package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyListOperationsDomain
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

class GetUserOperationsUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : UseCase<LoyaltyListOperationsDomain> {

    /**
     * The user's operations with the card's balance; the repository result passes through
     * unchanged.
     */
    override suspend fun invoke(): Result<LoyaltyListOperationsDomain> {
        return repository.getUserOperations()
    }

}
