package com.cysanex.fid.android.consent.presentation.analytics

/**
 * Tracking of the consent configuration screen: its display, the way back, and the saved choices
 * of the personalised advertising consents (null when the consent was not offered).
 */
interface ConfigureConsentOptinsAnalytics {
    fun sendScreenView()

    fun sendEventConsentBack()

    fun sendEventConsentSave(consentCRP: Boolean?, consentPRP: Boolean?)
}
