/*
 * Answers whether a loyalty card is recorded by reading local preferences storage, serving both
 * card-check interfaces with one implementation.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.loyalty.HasCardFidUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.LoyaltyCardCheckUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage

import javax.inject.Inject

class FidelityHasCardFidUseCase @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage
) : LoyaltyCardCheckUseCase, HasCardFidUseCase {
    override suspend operator fun invoke(): Result<Boolean> {
        // An exception thrown by storage propagates out of invoke instead of becoming a failure
        // Result.
        return Result.success(loyaltyPreferencesStorage.hasLoyaltyCard())
    }
}
