/*
 * Reports login and sign-up flow events to the shared analytics dispatcher. These cover the
 * connection modal, the login web view, a professional-site redirection screen and an
 * unsupported-browser sheet. Most methods forward fixed labels. trackLoginSuccess also reads the
 * consent list and the login repository's ids to set permanent values before it sends its two
 * interactions. trackSignInRedirection takes the registration_action query parameter out of a URL
 * and uses it as the event label.
 */
package com.cysanex.fid.android.account.presentation.analytics

import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared_core.util.DebugTracer
import javax.inject.Inject

class LoginOrSignupAnalytics @Inject constructor(
    private val analyticGlobalDispatcher: AnalyticGlobalDispatcher,
    private val loginRepository: LoginRepository,
) {

    fun trackScreen() {
        analyticGlobalDispatcher.sendScreenView("connexion", "modal-connexion")
    }

    fun trackActionCreateAccount() {
        analyticGlobalDispatcher.sendInteraction(
            screenClass = "connexion",
            screenName = "modal-connexion",
            eventCategory = "connexion",
            eventAction = "creer-un-compte",
        )
    }

    /**
     * With true, the modal's "me-connecter" interaction is sent before the "connexion" screen
     * view; with false, only the screen view is sent.
     */
    fun trackActionLogin(trackScreen: Boolean) {
        if (trackScreen) {
            analyticGlobalDispatcher.sendInteraction(
                screenClass = "connexion",
                screenName = "modal-connexion",
                eventCategory = "connexion",
                eventAction = "me-connecter",
            )
        }

        analyticGlobalDispatcher.sendScreenView("connexion", "connexion")
    }

    fun trackLoginSuccess(consents: List<ConsentOptIn>?) {
        // Both flags start false, so a null or empty list, or one without a given consent name,
        // reports "0" for it.
        var carrefourPersonalizedAdvertising = false
        var partnerPersonalizedAdvertising = false
        // The last matching consent of each kind wins
        consents?.forEach {
            when (it.name) {
                ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING ->
                    carrefourPersonalizedAdvertising = it.choice.toBoolean()
                ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING ->
                    partnerPersonalizedAdvertising = it.choice.toBoolean()
                else -> {}
            }
        }

        // Example: a list holding only a partner consent whose choice converts to true gives
        // user_profilage "0" and user_profilagePartenaire "1". The ids are read from the
        // repository at call time, and user_login is always "1" here.
        analyticGlobalDispatcher.setPermanentValues(
            mapOf(
                "user_ID" to loginRepository.uidIam,
                "user_wlecID" to loginRepository.uidLocal,
                "user_profilage" to if (carrefourPersonalizedAdvertising) "1" else "0", // personalized advertising opt-in
                "user_profilagePartenaire" to if (partnerPersonalizedAdvertising) "1" else "0", // partner personalized advertising opt-in
                "user_login" to "1"
            )
        )

        // This reports the web view closing on its own as "automatique"; trackWebViewClosed
        // reports the "manuel" case.
        analyticGlobalDispatcher.sendInteraction(
            screenClass = "connexion",
            screenName = "modal-connexion",
            eventCategory = "account",
            eventAction = "fermeture-webview",
            eventLabel = "automatique"
        )

        // Only this call and the unsupported-browser interaction pass an explicit event name.
        analyticGlobalDispatcher.sendInteraction(
            event = "connexion",
            screenClass = "connexion",
            screenName = "modal-connexion",
            eventCategory = "connexion",
            eventAction = "ok",
        )
    }

    fun trackWebViewClosed() {
        // Only category, action and label are given; no screen class or name is passed, unlike the
        // other interactions here.
        analyticGlobalDispatcher.sendInteractionWithCurrentScreen("account", "fermeture-webview", "manuel")
    }

    fun trackLoginScreenView() {
        analyticGlobalDispatcher.sendScreenView("ouverture-webview", "connexion")
    }

    fun trackAccessB2BWebsite() {
        analyticGlobalDispatcher.sendInteraction(
            screenClass = "connexion",
            screenName = "redirection_retailer_pro",
            eventCategory = "connexion",
            eventAction = "acceder_a_retailer_pro"
        )
    }

    /**
     * This screen view and the two interactions around it share the screen name
     * "redirection_retailer_pro".
     */
    fun trackB2BAccountEvent() {
        analyticGlobalDispatcher.sendScreenView("connexion", "redirection_retailer_pro")
    }

    fun trackConnectWithDifferentAccount() {
        analyticGlobalDispatcher.sendInteraction(
            screenClass = "connexion",
            screenName = "redirection_retailer_pro",
            eventCategory = "connexion",
            eventAction = "me_connecter_autre_compte",
        )
    }

    fun trackSignInRedirection(url: String) {
        try {
            // Only the part between the first and a possible second "?" is read, and a URL without
            // "?" returns at once.
            val params = url.split("?")
            if (params.size >= 2) {
                val registrationActionPair = params.getOrNull(1)?.split("&")
                    ?.associate {
                        // A pair without "=" fails require and throws, which drops the whole
                        // event. A value that itself contains "=" keeps only the text before its
                        // next "=".
                        it.split("=").let {
                            require(it.size >= 2) { "Invalid parameter format" }
                            it[0] to it[1]
                        }
                    }

                // A missing or empty registration_action returns without sending. If a key
                // repeats, associate keeps its last value.
                val registrationAction =
                    registrationActionPair?.get("registration_action")?.takeIf { it.isNotEmpty() }
                        ?: return
                analyticGlobalDispatcher.sendInteraction(
                    screenClass = "connexion",
                    screenName = "connexion",
                    eventCategory = "connexion",
                    eventAction = "ok",
                    eventLabel = registrationAction
                )
            } else return
        } catch (e: Exception) {
            // Any exception from parsing or sending is logged and not rethrown, so a malformed URL
            // never reaches the caller.
            DebugTracer.error("Error while tracking sign in redirection", e)
        }
    }

    fun sendUnsupportedBrowserBottomSheetScreenView() {
        analyticGlobalDispatcher.sendScreenView("connexion", "popin-alerte-navigateur")
    }

    /**
     * This is sent with the same screen name as the sheet's screen view above, under its own event
     * name.
     */
    fun sendUnsupportedBrowserBottomSheetNavigateToDefaultInteraction() {
        analyticGlobalDispatcher.sendInteraction(
            event = "popinalertenavigateur_actuel",
            screenClass = "connexion",
            screenName = "popin-alerte-navigateur",
            eventCategory = "connexion",
            eventAction = "utiliser-mon-navigateur-actuel",
        )
    }
}
