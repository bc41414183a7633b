/*
 * Runs processIntent for one intent whenever the lifecycle owner reaches lifecycleState.
 */
package com.cysanex.fid.android.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectNewIntent(
    lifecycleOwner: AppCompatActivity,
    lifecycleState: Lifecycle.State,
    activity: BottomNavActivity,
    intent: Intent,
) {
    // The block reruns after each return to lifecycleState, so the same intent can be processed
    // more than once.
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        activity.processIntent(intent)
    }
}
