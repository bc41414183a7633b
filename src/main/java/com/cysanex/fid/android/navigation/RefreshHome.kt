package com.cysanex.fid.android.navigation

import com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel

/**
 * Refreshes the home view model with its default arguments.
 */
internal fun refreshHome(model: HomeViewModel) {
    // Each call starts a new refresh; the caller's lifecycle decides how often.
    model.refresh()
}
