/*
 * Turns the caller's first-visit answer into the launched flag of the loyalty preferences. Any
 * exception from the storage comes back as a failed Result.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import javax.inject.Inject

/**
 * Stores the first-visit flag of the loyalty bonuses (primes) that IsFirstVisitPrimesFidelityUseCase reads.
 */
class SetFirstVisitPrimesFidelityUseCase @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
) : SuspendUnaryFunction<SetFirstVisitPrimesFidelityUseCase.Params, Unit> {

    data class Params(val isFirstVisit: Boolean)

    override suspend fun invoke(params: Params): Result<Unit> = runCatching {
        /**
         * The stored flag is the inverse of the parameter: isFirstVisit = true stores false (not
         * launched yet), and false stores true.
         */
        loyaltyPreferencesStorage.setPrimeFidLaunched(!params.isFirstVisit)
    }
}
