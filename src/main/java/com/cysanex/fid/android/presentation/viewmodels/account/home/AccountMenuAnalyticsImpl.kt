/*
 * Sends the account menu's screen view and its taps to the global dispatcher. Each tap is an
 * interaction on page "menu" of section "mon-compte" and differs from the others only by its
 * label. User attributes are passed to the audience tracker unchanged.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/** The account menu's tags; the user's attributes go to the audience tracking. */
class AccountMenuAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: AirshipAudienceTracking
) : AccountMenuAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView(screenClass = SITE_SECTION, screenName = PAGE)
    }

    override fun sendEventLogout() = sendEvent("deconnexion")

    override fun setUserInfoAttrs(key: String, value: String, origin: String) {
        audienceTrackingAdapter.setUserAttributes(key, value, origin)
    }

    override fun trackCard() = sendEvent("carte-fidelite")

    override fun sendEventPersonalData() = sendEvent("donnees-personnelles")

    override fun tagCommunityEvent() = sendEvent("communaute")

    /**
     * The category repeats the section and the action repeats the page. For example, trackCard
     * sends category "mon-compte", action "menu" and label "carte-fidelite".
     */
    private fun sendEvent(label: String) {
        analyticManager.sendInteraction(
            screenClass = SITE_SECTION,
            screenName = PAGE,
            eventCategory = SITE_SECTION,
            eventAction = PAGE,
            eventLabel = label
        )
    }

    private companion object {
        const val SITE_SECTION = "mon-compte"
        const val PAGE = "menu"
    }
}
