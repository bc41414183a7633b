/*
 * Passes every page index emitted into it on to the analytics view model's onPageChanged, so
 * collecting a page-index flow with this collector reports each page change.
 */
package com.cysanex.fid.android.presentation.ui.onboarding.component

import com.cysanex.fid.android.presentation.viewmodels.splash.SplashAnalyticsViewModel
import kotlinx.coroutines.flow.FlowCollector

class PageCollector(
    private val splashAnalyticsViewModel: SplashAnalyticsViewModel
) :
    FlowCollector<Int> {
    suspend fun onPageSelected(it: Int) {
        splashAnalyticsViewModel.onPageChanged(it)
    }

    override suspend fun emit(value: Int) {
        onPageSelected(value)
    }
}
