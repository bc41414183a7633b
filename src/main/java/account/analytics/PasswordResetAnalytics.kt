/*
 * Reports the password-reset request flow under the "connexion" page through
 * AnalyticGlobalDispatcher. trackAction and trackOutcome both send a "ko" event with the same
 * page, category and label. They differ only in type, and each type names one failure cause.
 * sendScreenView sends the screen view for the same category.
 */
package account.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

internal class PasswordResetAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ActionEventTracker {

    /**
     * Type "le-service-ne-repond-pas" tells this failure apart from the one trackOutcome sends.
     */
    override fun trackAction() {
        with(analyticManager) {
            trackEvent(
                page = "connexion",
                category = "demande-reinitialiser-mdp",
                label = "demande-reinitialiser-mdp",
                lifecycle = "ko",
                type = "le-service-ne-repond-pas"
            )
        }
    }

    override fun trackOutcome() {
        with(analyticManager) {
            trackEvent(
                page = "connexion",
                category = "demande-reinitialiser-mdp",
                label = "demande-reinitialiser-mdp",
                lifecycle = "ko",
                type = "connexion-internet-indisponible"
            )
        }
    }

    override fun sendScreenView() {
        with(analyticManager) {
            trackScreenView(
                subSection = "connexion",
                callerMethodName = "demande-reinitialiser-mdp"
            )
        }
    }
}
