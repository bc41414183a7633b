package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import javax.inject.Inject

/**
 * Activates the Challenge Fid flag of the loyalty details.
 *
 * This use case updates the corresponding flag in the preferences storage.
 *
 * @property loyaltyPreferencesStorage Storage for loyalty screen preferences.
 */
class ActivateLoyaltyDetailsChallengeFid @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage
) {

    /**
     * Takes no input and returns nothing, so any failure in the storage call reaches the caller as
     * a thrown exception.
     */
    suspend operator fun invoke() {
        loyaltyPreferencesStorage.activateLoyaltyDetailsChallengeFid()
    }
}
