/*
 * Feeds the activity view model's tab indexes to a TabIndexCollector, with no lifecycle gating.
 */
package com.cysanex.fid.android.navigation

internal suspend fun collectTabIndex(activity: BottomNavActivity) {
    activity
        .viewModel
        .tabIndexes
        .collect(BottomNavActivity.TabIndexCollector(activity))
}
