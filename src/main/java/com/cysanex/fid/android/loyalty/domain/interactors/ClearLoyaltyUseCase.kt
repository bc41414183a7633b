/*
 * Clears the stored loyalty card through the preferences storage and reports success.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import javax.inject.Inject

class ClearLoyaltyUseCase @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage
) : SuspendNullaryFunction<Unit> {

    override suspend fun invoke(): Result<Unit> {
        // Success is returned only after clearLoyaltyCard completes; if it throws, the exception
        // propagates instead of becoming a failed Result.
        loyaltyPreferencesStorage.clearLoyaltyCard()
        return Result.success(Unit)
    }
}
