/*
 * Turns the stored loyalty card number into the user's loyalty consent choices. With no card
 * number it returns an empty list and never calls the repository. Otherwise it fetches the card's
 * opt-in record and maps four of its fields into consent models. A repository failure is passed
 * through, and a success with no body becomes a generic failure.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.account.data.entities.ChoiceOptIn
import com.cysanex.fid.android.account.data.entities.LoyaltyConsent
import com.cysanex.fid.android.account.data.entities.extentions.isOptedIn
import com.cysanex.fid.android.domain.interactors.BasketInteractor
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyConsentsRepository
import com.cysanex.fid.android.loyalty.presentation.models.LoyaltyConsentModel
import com.cysanex.fid.android.shared.util.Logger

import javax.inject.Inject

/**
 * Uses the preferences storage for the card number and the consents repository to query with it.
 */
internal class GetLoyaltyConsentUseCase @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val loyaltyConsentsRepository: LoyaltyConsentsRepository,
) : BasketInteractor<List<LoyaltyConsentModel>> {

    override suspend fun invoke(): Result<List<LoyaltyConsentModel>> {
        val loyaltyCardNumber = loyaltyPreferencesStorage.getLoyaltyCardNumber()
        // Only an empty string counts as having no card.
        return if (loyaltyCardNumber.isEmpty()) {
            Logger.log("user doesn't have loyalty card, no need to call getLoyaltyOptIn()")

            // return success with empty consent list
            return Result.success(listOf())
        } else {
            // The card number is read from storage a second time here instead of reusing the value
            // checked above.
            val result =
                loyaltyConsentsRepository.getLoyaltyOptIn(loyaltyPreferencesStorage.getLoyaltyCardNumber())

            // A failed result keeps its own exception, so callers see the repository's error
            // unchanged.
            return when (val exception = result.exceptionOrNull()) {
                null -> {
                    val response = result.getOrNull()
                    if (response != null) {
                        // The list order is fixed: email, SMS, group, then third party. Each flag
                        // comes from passing the raw field through ChoiceOptIn.fromValue and then
                        // isOptedIn.
                        Result.success(
                            listOf(
                                LoyaltyConsentModel(
                                    LoyaltyConsent.CS_EMAIL_LOYALTY,
                                    ChoiceOptIn.fromValue(response.optEmail).isOptedIn()
                                ),
                                LoyaltyConsentModel(
                                    LoyaltyConsent.CS_SMS_LOYALTY,
                                    ChoiceOptIn.fromValue(response.optSms).isOptedIn()
                                ),
                                LoyaltyConsentModel(
                                    LoyaltyConsent.CS_GROUP,
                                    ChoiceOptIn.fromValue(response.consentsGroup).isOptedIn()
                                ),
                                LoyaltyConsentModel(
                                    LoyaltyConsent.CS_THIRD_PARTY,
                                    ChoiceOptIn.fromValue(response.consentsTiers).isOptedIn()
                                ),
                            )
                        )
                    } else {
                        // Reached when the result reports success but holds null.
                        Result.failure(Throwable("Error getting loyalty opt-in list"))
                    }
                }

                else -> Result.failure(exception)
            }
        }
    }
}
