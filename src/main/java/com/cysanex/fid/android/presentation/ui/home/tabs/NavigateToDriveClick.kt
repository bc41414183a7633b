/*
 * Click handler that records a screen-resume tracking event, then calls the drive navigation
 * callback.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

class NavigateToDriveClick(
    private val viewModel: HomePageViewModel,
    private val onNavigateToDrive: ()-> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.trackScreenResume()
        onNavigateToDrive()
    }
}
