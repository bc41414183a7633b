package account.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

internal class EmailChangeAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ScreenViewRecorder {

    /**
     * Category and lifecycle both equal the callerMethodName used by sendScreenView.
     */
    override fun trackLogin() {
        with(analyticManager) {
            trackEvent(
                page = "mon-compte",
                category = "mon-email-modification",
                label = "mon-compte",
                lifecycle = "mon-email-modification"
            )
        }
    }

    override fun sendScreenView() {
        with(analyticManager) {
            trackScreenView(
                subSection = "mon-compte",
                callerMethodName = "mon-email-modification"
            )
        }
    }
}
