/*
 * Keeps product-category collection from the home view model running only while this activity's
 * lifecycle is at least the given state.
 */
package com.cysanex.fid.android.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel
import kotlinx.coroutines.launch

internal fun AppCompatActivity.launchProductCategories(
    state: Lifecycle.State,
    model: HomeViewModel,
    activity: BottomNavActivity,
) {
    lifecycleScope.launch {
        // The collection is cancelled when the lifecycle drops below state and restarted on each
        // re-entry.
        repeatOnLifecycle(state) {
            collectProductCategories(model, activity)
        }
    }
}
