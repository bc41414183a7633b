/*
 * Triggers a loyalty balance refresh for a card and reports only whether it ran; the updated
 * balance is not returned.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

class UpdateLoyaltyBalanceUseCase @Inject constructor(
    private val repository: LoyaltyRepository,
) : SuspendUnaryFunction<UpdateLoyaltyBalanceUseCase.Params, Unit> {

    data class Params(val cardFidNumber: String)

    override suspend fun invoke(params: Params): Result<Unit> {
        /**
         * An empty card number gives a failure without touching the repository.
         */
        return if (params.cardFidNumber.isNotEmpty()) {
            repository.updateLoyaltyBalance(cardFidNumber = params.cardFidNumber)

            // Success is returned once the suspend update returns; no outcome from the update is
            // checked here.
            Result.success(Unit)

        } else {
            Result.failure(Throwable("CardFidNumber cannot be empty"))
        }
    }
}
