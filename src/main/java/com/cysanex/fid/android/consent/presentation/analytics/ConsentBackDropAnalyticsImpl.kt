/*
 * Reports analytics for the consent backdrop modal: a screen view plus display, accept, refuse and
 * configure interactions on the home screen under one category. Display labels name which of the
 * two consents are shown. Accept and refuse labels are built from the list of not yet completed
 * consents. Each consent found in that list is recorded with the choice made, and any consent
 * absent from it is left out of the label.
 */
package com.cysanex.fid.android.consent.presentation.analytics

import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.extension.toIntValue
import javax.inject.Inject

class ConsentBackDropAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ConsentBackDropAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView("consent-dataValo", "modale-consentements-dataValo")
    }


    /**
     * The label lists only the consents whose flag is true, for example dv1-dv2 when both are
     * true.
     */
    override fun sendEventConsentDisplay(
        DV1Consent: Boolean,
        DV2Consent: Boolean
    ) {
        val eventLabel = determineDisplayEventLabel(
            DV1Consent = DV1Consent,
            DV2Consent = DV2Consent
        )
        analyticManager.sendInteraction(
            screenClass = "home",
            screenName = "accueil",
            eventCategory = "popin-profilage",
            eventAction = "popin-profilage-optin-affichage",
            eventLabel = eventLabel
        )
    }

    /**
     * Accepting applies only to the consents still pending, so each consent is set to true only if
     * its name is in the list and null otherwise. A null drops that consent from the label. An
     * empty list yields an empty label.
     */
    override fun sendEventConsentAccept(notCompletedConsents: List<ConsentName>) {
        val consentCRP = if (notCompletedConsents.any {
                it == ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING
            }
        ) true else null

        val consentPRP = if (notCompletedConsents.any {
                it == ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING
            }
        ) true else null

        val eventLabel = determineEventLabel(
            consentCRP = consentCRP,
            consentPRP = consentPRP
        )
        analyticManager.sendInteraction(
            screenClass = "home",
            screenName = "accueil",
            eventCategory = "popin-profilage",
            eventAction = "popin-profilage-optin-accepter",
            eventLabel = eventLabel
        )
    }

    /**
     * Mirrors the accept event but marks the pending consents as false. A consent missing from the
     * list stays null and is omitted.
     */
    override fun sendEventConsentRefuse(notCompletedConsents: List<ConsentName>) {
        val consentCRP = if (notCompletedConsents.any {
                it == ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING
            }
        ) false else null

        val consentPRP = if (notCompletedConsents.any {
                it == ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING
            }
        ) false else null

        val eventLabel = determineEventLabel(
            consentCRP = consentCRP,
            consentPRP = consentPRP
        )
        analyticManager.sendInteraction(
            screenClass = "home",
            screenName = "accueil",
            eventCategory = "popin-profilage",
            eventAction = "popin-profilage-optin-refuser",
            eventLabel = eventLabel
        )
    }

    override fun sendEventConsentConfigure() {
        analyticManager.sendInteraction(
            screenClass = "home",
            screenName = "accueil",
            eventCategory = "popin-profilage",
            eventAction = "popin-profilage-optin-configurer"
        )
    }

    /**
     * Same label rule as the configuration modal. With both set, the label is dv1-, the CRP value,
     * -dv2-, then the PRP value. With only PRP set, it is dv2- plus its value. With both null, it
     * is empty.
     */
    private fun determineEventLabel(
        consentCRP: Boolean?,
        consentPRP: Boolean?
    ): String {
        return buildString {
            consentCRP?.let {
                append("dv1-" + it.toIntValue() + "-")
            }
            consentPRP?.let {
                append("dv2-" + it.toIntValue())
            }
        }.removeSuffix("-")
    }

    /**
     * Trimming the suffix turns dv1- into dv1 when only DV1 is true. Both true gives dv1-dv2, only
     * DV2 gives dv2, and neither gives an empty string.
     */
    private fun determineDisplayEventLabel(
        DV1Consent: Boolean,
        DV2Consent: Boolean
    ): String {
        return buildString {
            if (DV1Consent) {
                append("dv1-")
            }
            if (DV2Consent) {
                append("dv2")
            }
        }.removeSuffix("-")
    }
}
