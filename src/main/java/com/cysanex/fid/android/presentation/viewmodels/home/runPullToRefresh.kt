/*
 * The pull-to-refresh entry point only delegates to refreshHomeContent.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

internal suspend fun HomePageViewModel.runPullToRefresh() {
    refreshHomeContent()
}
