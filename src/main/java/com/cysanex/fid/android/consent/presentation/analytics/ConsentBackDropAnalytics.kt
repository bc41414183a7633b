package com.cysanex.fid.android.consent.presentation.analytics

import com.cysanex.fid.android.domain.models.consent.ConsentName

/**
 * Tracking of the consent backdrop: its display, and the user's accept, refuse and configure
 * choices on the consents still to complete.
 */
interface ConsentBackDropAnalytics {
    fun sendScreenView()

    fun sendEventConsentDisplay(DV1Consent: Boolean, DV2Consent: Boolean)

    fun sendEventConsentAccept(notCompletedConsents: List<ConsentName>)

    fun sendEventConsentRefuse(notCompletedConsents: List<ConsentName>)

    fun sendEventConsentConfigure()
}
