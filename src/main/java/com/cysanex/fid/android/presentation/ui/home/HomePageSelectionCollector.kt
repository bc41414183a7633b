/*
 * Takes one page from the home view model's selected-page flow and tracks it with the navigation
 * origin.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import kotlinx.coroutines.flow.first

class HomePageSelectionCollector(private val fragment: HomePageFragment) {

    // Reports the first selected home page to analytics.
    suspend fun run() {
        // first() suspends until a page is emitted, then cancels collection.
        val page: HomeSelectedPage = fragment.forwardGetHomeViewModel()
            .selectedPageFlow()
            .first()

        fragment.getHomePageAnalytics().trackPageDisplayed(
            fragment.forwardGetNavArgs().origin(),
            page
        )
    }
}
