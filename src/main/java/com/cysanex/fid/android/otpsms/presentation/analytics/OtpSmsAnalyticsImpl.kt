/*
 * Sends the OTP flow's analytics through AnalyticGlobalDispatcher: one interaction per outcome
 * (four error kinds, success, resend) plus a screen view. Every call uses "mon-compte" as screen
 * class, and every interaction also uses it as event category. The screen name comes from the
 * ScreenSourceType passed in, so the same outcome is reported under a different screen depending
 * on which flow opened the OTP step. The class holds no state, and each method makes one
 * dispatcher call.
 */
package com.cysanex.fid.android.otpsms.presentation.analytics

import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Each method forwards straight to the dispatcher with no deduplication, so calling one twice
 * sends two events.
 */
class OtpSmsAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : OtpSmsAnalytics {

    /**
     * The four error events share event "otp_erreur" and eventAction "erreur"; only the
     * "error_type" custom property tells them apart.
     */
    override fun sendEventErrorOtpAlreadySentInteraction(screenSourceType: ScreenSourceType) {
        // Example: an already-sent OTP on the PHONE flow goes out as event otp_erreur with
        // screenName otp-mobile and error_type code-deja-envoye.
        analyticManager.sendInteraction(
            event = "otp_erreur",
            screenClass = "mon-compte",
            screenName = getScreenName(screenSourceType),
            eventCategory = "mon-compte",
            eventAction = "erreur",
            eventParameters = mapOf(
                "error_type" to "code-deja-envoye"
            )
        )
    }

    override fun sendEventErrorOtpExpiredInteraction(screenSourceType: ScreenSourceType) {
        analyticManager.sendInteraction(
            event = "otp_erreur",
            screenClass = "mon-compte",
            screenName = getScreenName(screenSourceType),
            eventCategory = "mon-compte",
            eventAction = "erreur",
            eventParameters = mapOf(
                "error_type" to "otp-expire"
            )
        )
    }

    override fun sendEventErrorOtpInvalidInteraction(screenSourceType: ScreenSourceType) {
        analyticManager.sendInteraction(
            event = "otp_erreur",
            screenClass = "mon-compte",
            screenName = getScreenName(screenSourceType),
            eventCategory = "mon-compte",
            eventAction = "erreur",
            eventParameters = mapOf(
                "error_type" to "code-invalide"
            )
        )
    }

    override fun sendEventErrorOtpLimitReachedInteraction(screenSourceType: ScreenSourceType) {
        analyticManager.sendInteraction(
            event = "otp_erreur",
            screenClass = "mon-compte",
            screenName = getScreenName(screenSourceType),
            eventCategory = "mon-compte",
            eventAction = "erreur",
            eventParameters = mapOf(
                "error_type" to "nombre-de-tentatives"
            )
        )
    }

    /**
     * The success and resend events carry no custom properties; the outcome is given by event
     * and eventAction.
     */
    override fun sendEventOtpSuccessInteraction(screenSourceType: ScreenSourceType) {
        // The event name uses an underscore form (otp_otpsucces) while eventAction uses hyphens
        // (otp-succes), so a report filter must match the field it reads.
        analyticManager.sendInteraction(
            event = "otp_otpsucces",
            screenClass = "mon-compte",
            screenName = getScreenName(screenSourceType),
            eventCategory = "mon-compte",
            eventAction = "otp-succes"
        )
    }

    override fun sendEventResendCodeInteraction(screenSourceType: ScreenSourceType) {
        analyticManager.sendInteraction(
            event = "otp_renvoicode",
            screenClass = "mon-compte",
            screenName = getScreenName(screenSourceType),
            eventCategory = "mon-compte",
            eventAction = "renvoi-code"
        )
    }

    /**
     * Screen views send only screenClass and screenName, with no event category, action or
     * parameters.
     */
    override fun sendScreenView(screenSourceType: ScreenSourceType) {
        analyticManager.sendScreenView(
            screenClass = "mon-compte",
            screenName = getScreenName(screenSourceType)
        )
    }

    /**
     * The when has no else branch, so a new ScreenSourceType value won't compile until it gets a
     * name here. The same name is used as the screenName of events and as screenName for screen views.
     */
    private fun getScreenName(type: ScreenSourceType) = when (type) {
        // Each ScreenSourceType maps to exactly one name. For example, PROFILE gives otp-infos, so
        // a success in the profile flow is reported on screen otp-infos.
        ScreenSourceType.ATTACH_CARD -> "otp-rattacher-carte"
        ScreenSourceType.EMAIL -> "otp-email"
        ScreenSourceType.PASSWORD -> "otp-password"
        ScreenSourceType.PHONE -> "otp-mobile"
        ScreenSourceType.PROFILE -> "otp-infos"
    }
}
