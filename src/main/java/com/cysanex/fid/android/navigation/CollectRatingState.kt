/*
 * Forwards rating view model UI states to a RatingStateCollector for the bottom-navigation
 * activity while the lifecycle owner is at lifecycleState or above.
 */
package com.cysanex.fid.android.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.presentation.viewmodels.rating.RatingViewModel

internal suspend fun collectRatingState(
    lifecycleOwner: AppCompatActivity,
    lifecycleState: Lifecycle.State,
    model: RatingViewModel,
    activity: BottomNavActivity,
) {
    // Collection is cancelled below lifecycleState, and this call suspends until the owner is
    // destroyed.
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        model.uiState.collect(RatingStateCollector(activity))
    }
}
