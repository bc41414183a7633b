/*
 * Reports the screens and taps that follow an attach attempt, either a success or an
 * already-attached error, through AnalyticGlobalDispatcher. Each label has a pass form and a crf
 * form, picked by isCartePass. The three methods share no state.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class AttachCardConfirmationAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AttachCardConfirmationAnalytics {

    /**
     * One call sends two hits: first the success screen view, then an interaction whose
     * eventAction repeats the screen name instead of a verb.
     */
    override fun sendSuccessScreenView(isCartePass: Boolean) {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = if (isCartePass) "rattacher-pass-succes" else "rattacher-crf-succes"
        )

        analyticManager.sendInteraction(
            event = if (isCartePass) "fid_rattacherpass_succes" else "fid_rattachercrf_succes",
            screenClass = "fidelite",
            screenName = if (isCartePass) "rattacher-pass-succes" else "rattacher-crf-succes",
            eventCategory = "fidelite",
            eventAction = if (isCartePass) "rattacher-pass-succes" else "rattacher-crf-succes",
        )
    }

    /**
     * Sends a screen view only; no interaction accompanies this error screen.
     */
    override fun sendErrorCardAlreadyAttachedScreenView(isCartePass: Boolean) {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = if (isCartePass) "carte-pass-nombre-max-comptes" else "carte-crf-nombre-max-comptes"
        )
    }

    /**
     * Reuses the success screen name from sendSuccessScreenView, so this tap groups under the
     * success screen.
     */
    override fun sendSuccessValidateClick(isCartePass: Boolean) {
        analyticManager.sendInteraction(
            event = if (isCartePass) "fid_rattacherpasssucces_valider" else "fid_rattachercrfsucces_valider",
            screenClass = "fidelite",
            screenName = if (isCartePass) "rattacher-pass-succes" else "rattacher-crf-succes",
            eventCategory = "fidelite",
            eventAction = "valider"
        )
    }
}
