/*
 * Sends email-change analytics for the account area through the shared AnalyticGlobalDispatcher,
 * which here is driven through sendInteraction and sendScreenView instead of trackEvent.
 */
package account.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

internal class EmailChangeAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ScreenViewRecorder {

    override fun trackLogin() {
        with(analyticManager) {
            // chapter1 and chapter3 both carry "mon-email-modification".
            sendInteraction(category = "mon-compte", chapter1 = "mon-email-modification", chapter2 = "mon-compte", chapter3 = "mon-email-modification")
        }
    }

    override fun sendScreenView() {
        with(analyticManager) {
            sendScreenView(screenClass = "mon-compte", screenName = "mon-email-modification")
        }
    }
}
