/*
 * Requests the camera permission through the fragment's permissionLauncher, whose registered
 * result callback receives the user's answer.
 */
package com.cysanex.fid.android.presentation.ui.home

import android.Manifest

internal class HomeDestination8Lambda3(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        homePageFragment.permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
