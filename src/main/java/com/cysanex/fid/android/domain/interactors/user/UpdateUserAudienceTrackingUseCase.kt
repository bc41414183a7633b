package com.cysanex.fid.android.domain.interactors.user

import airship.AirshipFeatureEnabledUseCase
import audience.AirshipTracking
import auth.AuthUtils
import com.cysanex.fid.android.domain.interactors.cms.GetLoyaltyBonusListWithSelectionUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.tracking.UserDeviceTag
import com.cysanex.fid.android.tracking.UserLoyaltyTag
import com.cysanex.fid.android.tracking.UserPrimeTag
import javax.inject.Inject
import app.account4.AuthSession

/**
 * Does nothing when the user is logged out or the Airship feature is not enabled.
 */
class UpdateUserAudienceTrackingUseCase @Inject constructor(
    private val getIsAirshipFeatureEnabledUseCase: AirshipFeatureEnabledUseCase,
    private val loginRepository: AuthSession,
    private val audienceTracking: AirshipTracking,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val getLoyaltyBonusListWithSelectionUseCase: GetLoyaltyBonusListWithSelectionUseCase,
) {
    suspend operator fun invoke(
        params: Params,
    ) {
        if (AuthUtils.isLoggedOut(loginRepository)) return
        // A failed or missing feature check counts as disabled; only an explicit true lets
        // tracking run.
        if (getIsAirshipFeatureEnabledUseCase.isEnabled().getOrNull() != true) return

        val uidIam = loginRepository.getRefreshToken()
        val uidLocal = loginRepository.getUserId()
        val loyaltyAccount = loyaltyPreferencesStorage.getLoyaltyCardNumber()
        audienceTracking.setUserProperty(
            uidIam = uidIam,
            uidLocal = uidLocal,
            loyaltyAccount = loyaltyAccount,
        )
        audienceTracking.trackAction(UserDeviceTag.Application)

        // Card holders get the loyalty tag as an action; others get it only as a session event.
        if (loyaltyPreferencesStorage.hasLoyaltyCard()) {
            audienceTracking.trackAction(UserLoyaltyTag.LoyaltyCard)
        } else {
            audienceTracking.trackSessionEvent(UserLoyaltyTag.LoyaltyCard)
        }

        // Prime tags are sent only while the stored flag is unset, unless the caller forces a
        // refresh. User properties and the device and loyalty tags are sent on every call.
        if (!params.forceRefreshPrimes && loyaltyPreferencesStorage.hasUpdatedPrimeFidAirshipTags()) return

        val primeListResult = getLoyaltyBonusListWithSelectionUseCase.invoke()

        if (primeListResult.isSuccess) {
            val primeList = primeListResult.getOrThrow()
            primeList.filter { it.isSelected }.forEach {
                // Primes whose id maps to no tag are skipped.
                UserPrimeTag.fromPrimeId(it.primeId)?.let { tag ->
                    audienceTracking.trackAction(tag)
                }
            }
            primeList.filter { !it.isSelected }.forEach {
                UserPrimeTag.fromPrimeId(it.primeId)?.let { tag ->
                    audienceTracking.trackSessionEvent(tag)
                }
            }

            // Set only on success, so a failed load is tried again on the next call.
            loyaltyPreferencesStorage.setHasUpdatedPrimeFidAirshipTags(true)
        }

        if (primeListResult.isFailure) {
            // if the primes failed to load, all prime tags are tracked as unselected
            UserPrimeTag.entries.forEach { tag ->
                audienceTracking.trackSessionEvent(tag)
            }
        }
    }

    data class Params(
        val forceRefreshPrimes: Boolean,
    )
}
