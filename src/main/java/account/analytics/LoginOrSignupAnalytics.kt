/*
 * Records analytics for the login and sign-up modal: clicks, screen views, webview closing, a
 * redirection flow and the user's profiling consents. Every method forwards fixed values to
 * AnalyticGlobalDispatcher. Only trackConsentUserProfiling also reads the user id from AuthSession
 * and stores permanent values on the dispatcher. The class holds no state of its own, so its
 * methods may be called in any order.
 */
package account.analytics

import app.account4.AuthSession
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import javax.inject.Inject

internal class LoginOrSignupAnalytics @Inject constructor(
    private val analyticsDispatcher: AnalyticGlobalDispatcher,
    private val loginRepository: AuthSession
) {

    /**
     * The event is sent only when trackButton is true. The "connexion" screen view is sent in both
     * cases, after the event.
     */
    fun trackLoginClick(trackButton: Boolean) {

        if (trackButton) {
            analyticsDispatcher.trackEvent(
                page = "connexion",
                category = "modal-connexion",
                label = "connexion",
                lifecycle = "me-connecter"
            )
        }
        analyticsDispatcher.trackScreenView(
            subSection = "connexion",
            callerMethodName = "connexion"
        )
    }

    /**
     * Sends the create-account click event, then a screen view under "inscription" rather than
     * "connexion".
     */
    fun trackCreateAccountClick() {
        analyticsDispatcher.trackEvent(
            page = "connexion",
            category = "modal-connexion",
            label = "connexion",
            lifecycle = "creer-un-compte"
        )

        analyticsDispatcher.trackScreenView(
            subSection = "inscription",
            callerMethodName = "creer-un-compte"
        )
    }

    /**
     * This screen view carries extra data, with "user_login" fixed to "0".
     */
    fun trackLoginScreenView() {
        analyticsDispatcher.trackScreenView(
            subSection = "connexion",
            callerMethodName = "modal-connexion",
            data = mapOf(
                "user_login" to "0",
            )
        )
    }

    /**
     * Uses trackCurrentScreenEvent, so no page is passed here. Type "manuel" sets this close apart
     * from the "automatique" close that trackConsentUserProfiling sends.
     */
    fun trackWebviewClosed() {
        analyticsDispatcher.trackCurrentScreenEvent(
            category = "account",
            label = "fermeture-webview",
            type = "manuel"
        )
    }

    /**
     * Turns the consent list into two flags and stores them with the user id as permanent values.
     * It then sends the automatic webview-close event. A null or empty list, or one without either
     * advertising consent, gives "0" for both flags.
     */
    fun trackConsentUserProfiling(consents: List<ConsentOptIn>?) {
        var userConsentRetailer = false
        var userConsentPartner = false

        // Other consent names are ignored. If a name appears more than once, the last entry wins,
        // because each match overwrites its flag. Example: retailer opted in and partner opted out
        // gives user_profilage "1" and user_profilagePartenaire "0".
        consents?.forEach { consent ->
            when (consent.nameValue) {
                ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING -> userConsentRetailer =
                    consent.choiceValue.isOptedIn()

                ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING -> userConsentPartner =
                    consent.choiceValue.isOptedIn()

                else -> {}
            }
        }

        // "user_ID" and "user_wlecID" both take the same loginRepository.userId, which is read
        // when this method runs.
        analyticsDispatcher.setPermanentValues(
            mapOf(
                "user_ID" to loginRepository.userId,
                "user_wlecID" to loginRepository.userId,
                "user_profilage" to if (userConsentRetailer) "1" else "0",
                "user_profilagePartenaire" to if (userConsentPartner) "1" else "0",
            )
        )

        // Sent only after the permanent values above have been set.
        analyticsDispatcher.trackEvent(
            page = "connexion",
            category = "modal-connexion",
            label = "account",
            lifecycle = "fermeture-webview",
            type = "automatique"
        )
    }

    /**
     * trackProRedirect and trackOtherAccountLoginClick share page, category and label and differ
     * only in lifecycle.
     */
    fun trackProRedirect() {
        analyticsDispatcher.trackEvent(
            page = "connexion",
            category = "redirection_acme_pro",
            label = "connexion",
            lifecycle = "acceder_a_acme_pro"
        )
    }

    fun trackProRedirectView() {
        analyticsDispatcher.trackScreenView(
            subSection = "connexion",
            callerMethodName = "redirection_acme_pro"
        )
    }

    fun trackOtherAccountLoginClick() {
        analyticsDispatcher.trackEvent(
            page = "connexion",
            category = "redirection_acme_pro",
            label = "connexion",
            lifecycle = "me_connecter_autre_compte"
        )
    }
}
