/*
 * Keeps title collection from the home view model running only while this activity's lifecycle is
 * at least the given state.
 */
package com.cysanex.fid.android.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel
import kotlinx.coroutines.launch

internal fun AppCompatActivity.launchTitles(
    state: Lifecycle.State,
    model: HomeViewModel,
    activity: BottomNavActivity,
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            // Suspends while collecting, is cancelled below state and is restarted on re-entry.
            collectTitles(model, activity)
        }
    }
}
