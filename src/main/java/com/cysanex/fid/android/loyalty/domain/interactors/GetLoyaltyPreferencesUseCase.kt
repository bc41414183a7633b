/*
 * Reads the stored loyalty preferences through the injected storage and returns them unchanged.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferences
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import javax.inject.Inject

class GetLoyaltyPreferencesUseCase @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage
) {
    /**
     * Suspends until the storage read finishes; exceptions from the storage are not caught here.
     */
    suspend operator fun invoke(): LoyaltyPreferences = loyaltyPreferencesStorage.getLoyaltyPreferences()
}
