/*
 * Refreshes the balance for a card and reports it as a Result. The suspend update runs first, then
 * the current value of the repository's balance flow is read. A non-null throwable on that value
 * becomes a failure; otherwise the value itself is the success.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalance
import javax.inject.Inject

class GetLoyaltyCardBalanceUseCaseImpl @Inject constructor(
    private val repository: LoyaltyRepository
) : GetLoyaltyCardBalanceUseCase {

    override suspend fun invoke(cardFidNumber: String): Result<LoyaltyBalance> {
        // An empty card number fails at once, without calling the repository.
        return if (cardFidNumber.isNotEmpty()) {
            // This must complete before the read below, because the result comes from the flow's
            // current value, not from this call.
            repository.updateLoyaltyBalance(cardFidNumber)
            with(repository.getLoyaltyBalanceFlow().value) {
                throwable.let {
                    if (it == null) {
                        Result.success(this)
                    } else {
                        Result.failure(it)
                    }
                }
            }
        } else {
            (Result.failure(Throwable("CardFidNumber cannot be empty")))
        }
    }
}
