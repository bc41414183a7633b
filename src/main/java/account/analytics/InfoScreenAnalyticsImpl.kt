package account.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Sends only a screen view and no events.
 */
internal class InfoScreenAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ScreenViewSender {

    override fun sendScreenView() {
        with(analyticManager) {
            trackScreenView(
                subSection = "mon-compte",
                callerMethodName = "mes-infos"
            )
        }
    }
}
