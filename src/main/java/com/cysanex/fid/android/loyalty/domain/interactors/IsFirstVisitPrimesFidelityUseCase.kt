/*
 * Tells callers whether the stored loyalty preferences still have primeFidLaunched unset, wrapped
 * in a Result to fit the nullary function contract.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import javax.inject.Inject

class IsFirstVisitPrimesFidelityUseCase @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
) : SuspendNullaryFunction<Boolean> {

    override suspend fun invoke(): Result<Boolean> {
        // Negation turns an unset flag (false) into true. Success is always returned, so an
        // exception from the preferences read propagates instead of becoming a failed Result.
        return Result.success(!loyaltyPreferencesStorage.getLoyaltyPreferences().primeFidLaunched)
    }
}
