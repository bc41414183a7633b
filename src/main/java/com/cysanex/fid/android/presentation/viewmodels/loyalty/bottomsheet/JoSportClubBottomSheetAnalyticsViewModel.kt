/*
 * Reports screen views for a bottom sheet to the injected analytics dispatcher, with no state of
 * its own. Each method sends one fixed pair of screen strings, and callers choose which one to
 * send.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bottomsheet

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class JoSportClubBottomSheetAnalyticsViewModel @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {
    fun sendScreenNoLoyaltyCard() {
        analyticManager.sendScreenView("modale-deeplink-club-jo", "rattacher-ou-creation-carte")
    }

    fun sendScreenNotConnected() {
        analyticManager.sendScreenView("modale-deeplink-club-jo", "creation-compte-ou-login")
    }

}
