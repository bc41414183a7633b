/*
 * Forwards three account-area user actions to the injected analytics dispatcher. One is sent as a
 * screen view, and the other two as events that share the same three levels and differ only in
 * their action string.
 */
package app.account3

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class AccountAnalytics @Inject constructor(
        private val analyticManager: AnalyticGlobalDispatcher,
) {

    fun trackPersonalDataView() =
            analyticManager.trackScreenView("mon-compte", "mes-donnees")

    fun trackRightsView() {
        analyticManager.trackEvent(
                level1 = "mon-compte", level2 = "donnees-personnelles",
                level3 = "mon-compte", action = "consulter-droits"
        )
    }

    fun trackFormDownload() =
            analyticManager.trackEvent(
                    level1 = "mon-compte", level2 = "donnees-personnelles",
                    level3 = "mon-compte", action = "telecharger-formulaire"
            )
}
