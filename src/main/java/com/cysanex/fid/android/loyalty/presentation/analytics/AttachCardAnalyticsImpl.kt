/*
 * Sends the screen views and taps of the loyalty card attach flow to AnalyticGlobalDispatcher,
 * with one dispatcher call per method. Every label is a fixed literal, so callers supply only the
 * card type and, for errors, an error description. No state is kept between calls, so the methods
 * can be called in any order and any number of times.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import javax.inject.Inject

/**
 * Each event picks its pass or crf names from isCartePass; screenClass and eventCategory are
 * always fidelite.
 */
class AttachCardAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AttachCardAnalytics {

    /**
     * This screen name matches the screenName of the validate and error events, so they group
     * under one screen.
     */
    override fun sendAttachScreenView(isCartePass: Boolean) {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = if (isCartePass) "rattacher-carte-pass" else "rattacher-carte-crf"
        )
    }

    /**
     * The event name and screen name both switch on the flag, and eventAction stays valider for
     * both card types.
     */
    override fun sendEventValidateClick(isCartePass: Boolean) {
        analyticManager.sendInteraction(
            event = if (isCartePass) "fid_rattachercartepass_valider" else "fid_rattachercartecrf_valider",
            screenClass = "fidelite",
            screenName = if (isCartePass) "rattacher-carte-pass" else "rattacher-carte-crf",
            eventCategory = "fidelite",
            eventAction = "valider",
        )
    }

    /**
     * Takes no flag, so the scan event always carries the crf event name and the crf screen name.
     */
    override fun sendEventScanClick() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            event = "fid_rattachercartecrf_scan",
            screenName = "rattacher-carte-crf",
            eventCategory = "fidelite",
            eventAction = "scan",
        )
    }

    /**
     * errorType goes through formatForAnalytics and is sent under the error_type key. It is the
     * only event in this class that sends extra parameters.
     */
    override fun sendEventError(isCartePass: Boolean, errorType: String) {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            event = if (isCartePass) "fid_rattachercartepass_erreur" else "fid_rattachercartecrf_erreur",
            screenName = if (isCartePass) "rattacher-carte-pass" else "rattacher-carte-crf",
            eventCategory = "fidelite",
            eventAction = "erreur",
            eventParameters = mapOf("error_type" to errorType.formatForAnalytics())
        )
    }

    /**
     * Its screen name differs from the attach screen, so this view is reported as a separate
     * screen.
     */
    override fun sendCardNotActivatedScreenView(isCartePass: Boolean) {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = if (isCartePass) "carte-pass-non-activee" else "carte-crf-non-activee"
        )
    }

    /**
     * The scan screen also has its own pass and crf names, separate from the attach screen names.
     */
    override fun sendScanScreenView(isCartePass: Boolean) {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = if (isCartePass) "scan-carte-pass" else "scan-carte-crf"
        )
    }

}
