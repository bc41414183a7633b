/*
 * Reads a card's loyalty opt-in consents and posts changes to them through LoyaltyConsentsService.
 * Both calls build headers from LoyaltyHeaders for the card, run inside withHttpErrorHandling, and
 * turn the HTTP response into a Result. An update resends every known consent attribute, merging
 * the current consents with the changed ones, so the caller needs the consents fetched before it.
 */
package com.cysanex.fid.android.loyalty.data.repositories

import com.cysanex.fid.android.account.data.entities.LoyaltyConsent
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyConsentsResponse
import com.cysanex.fid.android.loyalty.data.services.LoyaltyConsentsService
import com.cysanex.fid.android.loyalty.domain.repositories.ILoyaltyConsentsRepository
import com.cysanex.fid.android.shared.data.entities.extension.responseError
import com.cysanex.fid.android.shared.extension.toNumber
import com.cysanex.fid.android.shared.network.errorhandling.withHttpErrorHandling
import javax.inject.Inject

class LoyaltyConsentsRepository @Inject constructor(
    private val service: LoyaltyConsentsService,
    private val loyaltyHeaders: LoyaltyHeaders
): ILoyaltyConsentsRepository {

    companion object {
        const val CONSENT_SMS_FID_BODY_ATTRIBUTE = "OptSms"
        const val CONSENT_EM_FID_BODY_ATTRIBUTE = "OptEmail"
        const val CONSENT_GROUP_BODY_ATTRIBUTE = "ConsGroup"
        const val CONSENT_TIERS_BODY_ATTRIBUTE = "ConsTiers"
    }

    // Updated e-mail and SMS consents take precedence over the current ones
    private fun constructRequestBody(
        consents: LoyaltyConsentsResponse?,
        updatedLoyaltyConsents: HashMap<String, String>,
    ): HashMap<String, Int> {
        // If consents is null the body stays empty, and updatedLoyaltyConsents is ignored.
        val requestBody = hashMapOf<String, Int>()

        consents?.let {
            // When the map holds the key but its value's toNumber() gives null, the email
            // attribute is left out of the body rather than taken from the current consents.
            if (updatedLoyaltyConsents.containsKey(LoyaltyConsent.CS_EMAIL_LOYALTY.id)) {
                updatedLoyaltyConsents[LoyaltyConsent.CS_EMAIL_LOYALTY.id]?.toNumber()?.let { number ->
                    requestBody[CONSENT_EM_FID_BODY_ATTRIBUTE] = number.toInt()
                }
            } else {
                requestBody[CONSENT_EM_FID_BODY_ATTRIBUTE] = consents.optEmail.toNumber()
            }

            // Same rule as email: with only CS_EMAIL_LOYALTY.id in the map, email comes from the
            // map and SMS from consents.optSms.
            if (updatedLoyaltyConsents.containsKey(LoyaltyConsent.CS_SMS_LOYALTY.id)) {
                updatedLoyaltyConsents[LoyaltyConsent.CS_SMS_LOYALTY.id]?.toNumber()?.let { number ->
                    requestBody[CONSENT_SMS_FID_BODY_ATTRIBUTE] = number.toInt()
                }
            } else {
                requestBody[CONSENT_SMS_FID_BODY_ATTRIBUTE] = consents.optSms.toNumber()
            }

            // Group and tiers always copy the current values; the update map cannot change them.
            requestBody[CONSENT_GROUP_BODY_ATTRIBUTE] = consents.consentsGroup.toNumber()
            requestBody[CONSENT_TIERS_BODY_ATTRIBUTE] = consents.consentsTiers.toNumber()
        }

        return requestBody
    }

    override suspend fun getLoyaltyOptIn(cardId: String): Result<LoyaltyConsentsResponse?> {
        return withHttpErrorHandling {
            // Reading sends only the uvLoyalty flag, while the update also sets uvMobile.
            val optInHeaders = loyaltyHeaders.getDefaultHeaders(
                cardId = cardId,
                uvLoyalty = true,
            )
            service.getLoyaltyOptIn(headers = optInHeaders).let { response ->
                try {
                    when (response.isSuccessful) {
                        // A successful response with no body yields success(null).
                        true -> Result.success(response.body())
                        else -> Result.failure(response.responseError(message = "Error getting loyalty opt-in list"))
                    }
                } catch (e: Throwable) {
                    Result.failure(Exception("Error getting loyalty opt-in list"))
                }
            }

        }
    }

    override suspend fun updateLoyaltyConsents(
        cardId: String,
        consents: LoyaltyConsentsResponse?,
        updatedFidConsents: HashMap<String, String>
    ): Result<Unit> {
        return withHttpErrorHandling {
            val optInHeaders = loyaltyHeaders.getDefaultHeaders(
                cardId = cardId,
                uvLoyalty = true,
                uvMobile = true,
            )
            // The body is built before the request, so it reflects the consents passed in, not the
            // server's current state.
            val requestBody = constructRequestBody(consents, updatedFidConsents)
            service.postFidOptin(headers = optInHeaders, requestBody = requestBody).let { response ->
                when (response.isSuccessful) {
                    true -> Result.success(Unit)
                    else -> Result.failure(response.responseError(message = "Error updating loyalty opt-in list"))
                }
            }
        }
    }

}
