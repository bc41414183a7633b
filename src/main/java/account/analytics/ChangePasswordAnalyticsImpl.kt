/*
 * Sends change-password analytics for the account area through AnalyticGlobalDispatcher.
 * trackLogin sends one event and sendScreenView sends one screen view, and both are tagged
 * "mes-identifiants-mdp-modification".
 */
package account.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

internal class ChangePasswordAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ScreenViewTracker {

    override fun trackLogin() {
        with(analyticManager) {
            // Category and lifecycle carry the same value, and no type argument is given.
            trackEvent(
                page = "mon-compte",
                category = "mes-identifiants-mdp-modification",
                label = "mon-compte",
                lifecycle = "mes-identifiants-mdp-modification"
            )
        }
    }

    override fun sendScreenView() {
        with(analyticManager) {
            trackScreenView(
                subSection = "mon-compte",
                callerMethodName = "mes-identifiants-mdp-modification"
            )
        }
    }
}
