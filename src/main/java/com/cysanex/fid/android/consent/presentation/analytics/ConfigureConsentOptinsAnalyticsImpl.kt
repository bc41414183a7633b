/*
 * Reports analytics for the consent configuration modal through the injected
 * AnalyticGlobalDispatcher: a screen view paired with a display interaction, a back interaction,
 * and a save interaction. Every interaction uses the same home screen class, screen name and
 * category. The save label is built from the two nullable consent choices, so only the choices
 * that were given appear in it.
 */
package com.cysanex.fid.android.consent.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.extension.toIntValue
import javax.inject.Inject

class ConfigureConsentOptinsAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ConfigureConsentOptinsAnalytics {

    /**
     * Sends the modal's screen view first, then a display interaction attributed to the home
     * screen.
     */
    override fun sendScreenView() {
        analyticManager.sendScreenView("consent-dataValo", "modale-consentements-dataValo-configuration")
        analyticManager.sendInteraction(
            screenClass = "home",
            screenName = "accueil",
            eventCategory = "popin-profilage",
            eventAction = "popin-configuration-affichage"
        )
    }

    override fun sendEventConsentBack() {
        analyticManager.sendInteraction(
            screenClass = "home",
            screenName = "accueil",
            eventCategory = "popin-profilage",
            eventAction = "popin-configuration-revenir"
        )
    }

    override fun sendEventConsentSave(consentCRP: Boolean?, consentPRP: Boolean?) {
        val eventLabel = determineEventLabel(
            consentCRP = consentCRP,
            consentPRP = consentPRP
        )

        analyticManager.sendInteraction(
            screenClass = "home",
            screenName = "accueil",
            eventCategory = "popin-profilage",
            eventAction = "popin-configuration-sauvegarder",
            eventLabel = eventLabel
        )
    }

    /**
     * Adds a dv1 part when consentCRP is non-null and a dv2 part when consentPRP is non-null. When
     * only CRP is set, the hyphen after its value is trimmed, giving dv1- plus its toIntValue
     * form. When both are null, the label is empty.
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
}
