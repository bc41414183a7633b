/*
 * Maps the consent screens' calls onto the global analytics dispatcher and the audience tracker.
 * Screen views and interactions use the section "mon-compte", with the page name taken from
 * AccountConsentSelectedPage. Boolean choices are written as "1" or "0" permanent values. A
 * consent list either sets the SMS permanent value or is sent whole as lowercase user attributes.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent

import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.presentation.models.AccountConsentSelectedPage
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * The consent screens' tags. The choices are kept as the permanent values every hit carries, under
 * the keys AnalyticsCustomDimDelegate sets at start; the consents also go to the audience tracking.
 */
class AccountConsentAnalyticsImpl @Inject constructor(
    private val audienceTrackingAdapter: AirshipAudienceTracking,
    private val mAnalyticManager: AnalyticGlobalDispatcher
) : AccountConsentAnalytics {

    override fun sendScreenView(param: AccountConsentSelectedPage) {
        mAnalyticManager.sendScreenView(screenClass = SITE_SECTION, screenName = param.pageName())
    }

    override fun changePermanentData(param: Boolean) = setPermanent("user_alertsCarrefour", param)

    override fun changeUserProfilingPermanentData(param: Boolean) = setPermanent("user_profilage", param)

    override fun changeUserProfilingPartnerPermanentData(param: Boolean) = setPermanent("user_profilagePartenaire", param)

    override fun sendEventUserProfiling() = sendEvent(AccountConsentSelectedPage.MY_DATA, "profilage")

    override fun sendEventUserProfilingPartner() = sendEvent(AccountConsentSelectedPage.MY_DATA, "profilage-partenaire")

    override fun sendTagClickAccountAlert() = sendEvent(AccountConsentSelectedPage.NOTIFICATIONS, "alertes")

    override fun updateFidSmsConsents(consents: List<ConsentOptIn>) {
        // Only the first OPTIN_FID_SMS consent counts, and with none in the list nothing is set.
        // Any choice other than REFUSED stores "1".
        consents.firstOrNull { it.name == ConsentName.OPTIN_FID_SMS }
            ?.let { setPermanent("user_smsCarrefour", it.choice != ChoiceOptIn.REFUSED) }
    }

    override fun sendConsentPostChanged(isFirstLogin: Boolean) =
        sendEvent(AccountConsentSelectedPage.NOTIFICATIONS, if (isFirstLogin) "consentements-premiere-connexion" else "consentements-modifies")

    override fun sendConsentsData(consents: List<ConsentOptIn>) {
        // Keys and values are the enum names in lowercase; for example, OPTIN_FID_SMS with the
        // choice REFUSED becomes optin_fid_sms to refused. A name repeated in the list keeps its
        // last choice, as associate does.
        audienceTrackingAdapter.updateUserAttributes(consents.associate { it.name.name.lowercase() to it.choice.name.lowercase() })
    }

    private fun setPermanent(key: String, value: Boolean) {
        mAnalyticManager.setPermanentValues(mapOf(key to if (value) "1" else "0"))
    }

    /**
     * The screen name and the event action are both the page name, and the category repeats the
     * section. For example, sendEventUserProfiling sends screen and action "mes-donnees", category
     * "mon-compte" and label "profilage".
     */
    private fun sendEvent(page: AccountConsentSelectedPage, label: String) {
        mAnalyticManager.sendInteraction(
            screenClass = SITE_SECTION,
            screenName = page.pageName(),
            eventCategory = SITE_SECTION,
            eventAction = page.pageName(),
            eventLabel = label
        )
    }

    private fun AccountConsentSelectedPage.pageName() = when (this) {
        AccountConsentSelectedPage.NOTIFICATIONS -> "notifications"
        AccountConsentSelectedPage.MY_DATA -> "mes-donnees"
    }

    private companion object {
        const val SITE_SECTION = "mon-compte"
    }
}
