/*
 * Sends one screen view, with class "mon-compte" and name "mes-infos", through the shared
 * AnalyticGlobalDispatcher each time sendScreenView is called.
 */
package account.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

internal class InfoScreenAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ScreenViewSender {

    override fun sendScreenView() {
        with(analyticManager) {
            sendScreenView(screenClass = "mon-compte", screenName = "mes-infos")
        }
    }
}
