package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import javax.inject.Inject

/**
 * Activates the Stickers flag of the loyalty details.
 *
 * This use case updates the corresponding flag in the preferences storage.
 *
 * @property loyaltyPreferencesStorage Storage for loyalty screen preferences.
 */
class ActivateLoyaltyDetailsStickers @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage
) {

    /**
     * Unlike the attach use cases, no Result wraps this call, so a storage failure propagates as
     * an exception.
     */
    suspend operator fun invoke() {
        loyaltyPreferencesStorage.activateLoyaltyDetailsStickers()
    }
}
