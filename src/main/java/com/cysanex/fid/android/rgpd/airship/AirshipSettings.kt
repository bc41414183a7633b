/*
 * Applies the user's Airship privacy consent as one privacy SDK, keyed by the Airship consent
 * category code. Opting in enables every feature, user notifications and channel creation, then
 * reruns the audience tracking update. Opting out clears audience attributes, disables all
 * features and notifications, and resets the stored flag for prime tags. Both run asynchronously
 * on an IO scope owned by this singleton. Callers therefore return before the changes apply, and
 * two quick calls can run at the same time.
 */
package com.cysanex.fid.android.rgpd.airship

import android.content.Context
import com.cysanex.fid.android.domain.interactors.user.UpdateUserAudienceTrackingUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.privacy.PrivacySdk
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class AirshipSettings @Inject constructor(
    @ApplicationContext private val context: Context,
    private val audienceTracking: AirshipAudienceTracking,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val updateUserAudienceTrackingUseCase: UpdateUserAudienceTrackingUseCase
): PrivacySdk {
    /**
     * This scope is never cancelled, so launched consent changes keep running after the caller has
     * gone.
     */
    private val coroutineScope : CoroutineScope = CoroutineScope(Dispatchers.IO)

    override val privacyId: String get() {
        return PrivacyConsentCategory.AIRSHIP.code
    }

    override fun optIn() {
        coroutineScope.launch {
            with(UAirship.shared()) {
                privacyManager.setEnabledFeatures(FEATURE_ALL)
                pushManager.userNotificationsEnabled = true
                channel.enableChannelCreation()
                // Opt-in sends the user's tags again (opting out cleared the primes' flag).
                updateUserAudienceTrackingUseCase(
                    UpdateUserAudienceTrackingUseCase.Params(
                        forceRefreshPrimes = false
                    )
                )
            }
        }
    }

    override fun optOut() {
        coroutineScope.launch {
            with(UAirship.shared()) {
                // The user's audience attributes are dropped before the settings below change.
                audienceTracking.resetUserAttributes()
                privacyManager.setEnabledFeatures(PrivacyManager.FEATURE_NONE)
                pushManager.userNotificationsEnabled = false
                // The flag is cleared last, after features and notifications are off, so the
                // update run by the next opt-in sees it as false.
                loyaltyPreferencesStorage.setHasUpdatedPrimeFidAirshipTags(false)
            }
        }
    }

    private companion object {
        /** Every Airship feature: in-app, message center, push, analytics, tags and attributes, contacts. */
        const val FEATURE_ALL = 119
    }
}
