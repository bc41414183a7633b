/*
 * Builds the default analytics custom-dimension map, mostly "0"/"1" strings, from consents, login
 * state, the active loyalty card type and the order count. Each use case result is read with
 * getOrNull, so a failed lookup counts as absent or false rather than throwing.
 * getDefaultAnalyticsData is the only public entry point and calls the private helpers in turn.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics

import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.core.types.getLoyaltyCardType
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.consent.GetConsentsUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsCustomDimDelegate @Inject constructor(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getConsentsUseCase: GetConsentsUseCase
) {

    /**
     * Shared by isUserFid and isUserPass, so the active card lookup runs twice per map build; a
     * failed lookup passes an empty number on.
     */
    private suspend fun getLoyaltyCardType(): CardType? =
        getLoyaltyCardType(getActiveLoyaltyCardNumberUseCase().getOrNull()?.number.orEmpty())

    /**
     * Null when user info cannot be read, so user_newCustomer is then left out. Counts above 2 are
     * capped at 2: 0 gives "0", 5 gives "2".
     */
    private suspend fun getOrderCount(): Int? = getUserInfoUseCase(GetUserInfoUseCase.Empty).getOrNull()
        ?.let { it.orderCount.coerceAtMost(2) }

    private suspend fun isUserFid(): String = if (getLoyaltyCardType() == CardType.FID) "1" else "0"

    /**
     * Only a successful result holding true gives "1"; a failure or false gives "0".
     */
    private suspend fun isUserLogged(): String = if (isUserLoggedInUseCase().getOrNull() == true) "1" else "0"

    private suspend fun isUserPass(): String = if (getLoyaltyCardType() == CardType.PASS) "1" else "0"

    suspend fun getDefaultAnalyticsData(): MutableMap<String, String> {
        val values = mutableMapOf<String, String>()

        val consents = getConsentsUseCase().getOrNull()
        // Without readable consents the SMS dimension defaults to "0"; with consents but no
        // OPTIN_FID_SMS entry the key is left out.
        if (consents == null) {
            values["user_smsCarrefour"] = "0"
        }

        // Both advertising flags stay false unless a matching consent is found; if a name appears
        // more than once, the last entry wins.
        var isCarrefourPersonalizedAdvertising = false
        var isPartnerPersonalizedAdvertising = false
        consents?.forEach {
            when (it.name) {
                ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING -> {
                    isCarrefourPersonalizedAdvertising = it.choice.toBoolean()
                }

                ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING -> {
                    isPartnerPersonalizedAdvertising = it.choice.toBoolean()
                }

                ConsentName.OPTIN_FID_SMS -> {
                    // Any choice other than REFUSED counts as opted in.
                    values["user_smsCarrefour"] = if (it.choice == ChoiceOptIn.REFUSED) "0" else "1"
                }

                else -> Unit
            }
        }
        values["user_profilage"] = if (isCarrefourPersonalizedAdvertising) "1" else "0"
        values["user_profilagePartenaire"] = if (isPartnerPersonalizedAdvertising) "1" else "0"
        values["user_login"] = isUserLogged()
        // The login state is fetched again here, and user_fid and user_pass are set only for
        // logged-in users.
        if (isUserLoggedInUseCase().getOrNull() == true) {
            values["user_fid"] = isUserFid()
            values["user_pass"] = isUserPass()
        }

        // Skipped when the order count is null.
        getOrderCount()?.toString()?.also {
            values["user_newCustomer"] = it
        }
        return values
    }

}
