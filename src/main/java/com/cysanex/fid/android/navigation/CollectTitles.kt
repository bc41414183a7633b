package com.cysanex.fid.android.navigation

import com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel

/** Collects the view model's titles into the activity's collector. */
internal suspend fun collectTitles(
    model: HomeViewModel,
    activity: BottomNavActivity,
) {
    // Builds a new collector per call; suspends until the flow ends or is cancelled.
    model.titles().collect(com.cysanex.fid.android.navigation.TitleCollector(activity))
}
