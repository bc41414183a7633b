/*
 * Sets the home page selection to DRIVE_DELIVERY by calling the fragment's updateHomePageSelection
 * when invoked without arguments.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.presentation.models.HomeSelectedPage

internal class HomeDestination8Lambda9(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        homePageFragment.updateHomePageSelection(
            HomeSelectedPage.DRIVE_DELIVERY
        )
    }
}
