package com.cysanex.fid.android.presentation.viewmodels.account.home

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The account menu's tracking of what leaves the app: a confirmed external link (the privacy
 * policy) is sent as an exit from the menu page.
 */
class AccountHomeViewModel @Inject constructor(
    private val analyticGlobalDispatcher: AnalyticGlobalDispatcher,
) {

    fun trackExternalLinkConfirmed() {
        analyticGlobalDispatcher.sendInteraction(
            screenClass = SITE_SECTION,
            screenName = PAGE,
            eventCategory = "navigation-clic",
            eventAction = "sortie-site",
        )
    }

    private companion object {
        const val SITE_SECTION = "mon-compte"
        const val PAGE = "menu"
    }
}
