/*
 * Pushes the signed-in user's identifiers, loyalty card status and prime selections to the Airship
 * audience tracker as attributes and tags. The call returns early when the user is not connected
 * or the Airship feature is not confirmed enabled. Identifier attributes, the device tag and the
 * card tag are written on every call that gets past those checks. Prime tags are rebuilt only when
 * a refresh is forced or a stored flag does not yet record a successful update.
 */
package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.account.domain.extension.isNotConnected
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.airship.GetIsAirshipFeatureEnabledUseCase
import com.cysanex.fid.android.domain.interactors.cms.GetLoyaltyBonusListWithSelectionUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.tracking.UserDeviceTag
import com.cysanex.fid.android.tracking.UserLoyaltyTag
import com.cysanex.fid.android.tracking.UserPrimeTag
import javax.inject.Inject

class UpdateUserAudienceTrackingUseCase @Inject constructor(
    private val getIsAirshipFeatureEnabledUseCase: GetIsAirshipFeatureEnabledUseCase,
    private val loginRepository: LoginRepository,
    private val audienceTracking: AirshipAudienceTracking,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val getLoyaltyBonusListWithSelectionUseCase: GetLoyaltyBonusListWithSelectionUseCase,
) {
    suspend operator fun invoke(
        params: Params,
    ) {
        if (loginRepository.isNotConnected()) return
        // A failed lookup or a null value counts as disabled, because only a definite true gets
        // past this check.
        if (getIsAirshipFeatureEnabledUseCase().getOrNull() != true) return

        val uidIam = loginRepository.uidIam
        val uidLocal = loginRepository.uidLocal
        // A missing card number is sent as an empty string rather than being left out of the
        // attributes.
        val loyaltyAccount = loyaltyPreferencesStorage.getLoyaltyCardNumber().orEmpty()
        audienceTracking.updateUserAttributes(
            mapOf(
                "ID_ONE" to uidIam,
                "ID_Wlec" to uidLocal,
                "loyalty_card_num" to loyaltyAccount,
            )
        )
        audienceTracking.addTag(UserDeviceTag.Application)

        // Card holders get the loyalty tag; others have it removed.
        if (loyaltyPreferencesStorage.hasLoyaltyCard()) {
            audienceTracking.addTag(UserLoyaltyTag.LoyaltyCard)
        } else {
            audienceTracking.removeTag(UserLoyaltyTag.LoyaltyCard)
        }

        // The stored flag lets later calls skip fetching the prime list. Setting
        // forceRefreshPrimes to true bypasses the flag.
        if (!params.forceRefreshPrimes && loyaltyPreferencesStorage.hasUpdatedPrimeFidAirshipTags()) return

        val primeListResult = getLoyaltyBonusListWithSelectionUseCase.invoke()

        if (primeListResult.isSuccess) {
            val primeList = primeListResult.getOrThrow().loyaltyBonusList
            // A prime that maps to a tag has the tag added when it is selected and removed
            // otherwise. Primes with no matching tag are ignored.
            primeList.filter { it.isSelected }.forEach {
                UserPrimeTag.getByPrimeId(it.id)?.let { tag ->
                    audienceTracking.addTag(tag)
                }
            }
            primeList.filter { !it.isSelected }.forEach {
                UserPrimeTag.getByPrimeId(it.id)?.let { tag ->
                    audienceTracking.removeTag(tag)
                }
            }

            // The flag is set only on success, so after a failed load the next call fetches the
            // list again.
            loyaltyPreferencesStorage.setHasUpdatedPrimeFidAirshipTags(true)
        }

        if (primeListResult.isFailure) {
            // if the primes failed to load, all prime tags are removed, as unselected
            UserPrimeTag.entries.forEach { tag ->
                audienceTracking.removeTag(tag)
            }
        }
    }

    data class Params(
        val forceRefreshPrimes: Boolean,
    )
}
