/*
 * Sends two fixed analytics events through the injected dispatcher. Both events share one page
 * string and differ only by event name, and no state is kept between calls.
 */
package analytics.club

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class ClubJoinAnalytics @Inject constructor(private val analyticManager: AnalyticGlobalDispatcher) {

    fun trackCardLinkOrCreation() {
        analyticManager.trackEvent(
            page = "modale-deeplink-club-jo",
            eventName = "rattacher-ou-creation-carte",
        )
    }

    fun trackAccountCreationOrLogin() {
        analyticManager.trackEvent(
            page = "modale-deeplink-club-jo",
            eventName = "creation-compte-ou-login",
        )
    }
}
