package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

/**
 * Use case for detaching a loyalty card from the user's account.
 *
 * The use case delegates the detach to the repository and returns its [Result].
 */
class DetachLoyaltyCardUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : UseCase<Unit> {

    /**
     * Takes no card id, so the repository decides which card is detached.
     */
    override suspend operator fun invoke(): Result<Unit> = repository.detachLoyaltyCard()

}
