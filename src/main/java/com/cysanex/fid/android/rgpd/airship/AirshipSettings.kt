package com.cysanex.fid.android.rgpd.airship

import com.cysanex.fid.android.domain.interactors.user.UpdateUserAudienceTrackingUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.urbanairship.UAirship
import consent.AnalyticsDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.b0_2
import kotlinx.coroutines.launch
import app.analytics.events.EventTracker

@Singleton
class AirshipSettings @Inject constructor(
    private val audienceTracking: EventTracker,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val updateUserAudienceTrackingUseCase: UpdateUserAudienceTrackingUseCase
): AnalyticsDispatcher {
    /**
     * This scope is never cancelled, so launched work lives as long as the singleton.
     */
    private val coroutineScope : CoroutineScope = CoroutineScope(b0_2.c())

    override fun getConsentCategory(): String {
        return PrivacyConsentCategory.AIRSHIP.key
    }

    override fun optIn() {
        coroutineScope.launch {
            with(UAirship.Y()) {
                C().l(119)
                D().L0(true)
                n().V()
                // Opt-in also records the user as not opted out; optOut makes no matching call.
                updateUserAudienceTrackingUseCase(
                    UpdateUserAudienceTrackingUseCase.Params(
                        isOptOut = false
                    )
                )
            }
        }
    }

    override fun optOut() {
        coroutineScope.launch {
            with(UAirship.Y()) {
                // Pending audience events are flushed before the settings below change.
                audienceTracking.flush()
                C().l(0)
                D().L0(false)
                // Reset to false so the tags count as not yet updated after opt-out.
                loyaltyPreferencesStorage.setHasUpdatedPrimeFidAirshipTags(false)
            }
        }
    }
}
