/*
 * Forwards home view model events to a PageStateCollector for the bottom-navigation activity while
 * the lifecycle owner is at lifecycleState or above.
 */
package com.cysanex.fid.android.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel

internal suspend fun collectHomeEvents(
    lifecycleOwner: AppCompatActivity,
    lifecycleState: Lifecycle.State,
    model: HomeViewModel,
    activity: BottomNavActivity,
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        // A new collector is built each time the block restarts after the lifecycle returns to
        // lifecycleState.
        model.events.collect(PageStateCollector(activity))
    }
}
