/*
 * Refreshes the home view model each time this activity's lifecycle reaches the given state.
 */
package com.cysanex.fid.android.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel
import kotlinx.coroutines.launch

internal fun AppCompatActivity.launchRefreshHome(
    state: Lifecycle.State,
    model: HomeViewModel,
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            // The call does not suspend, so the block ends at once and repeatOnLifecycle waits for
            // the next entry into state.
            refreshHome(model)
        }
    }
}
