/*
 * Switches the home page to the drive/delivery page by passing DRIVE_DELIVERY to the fragment's
 * updateSelectedPage.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.presentation.models.HomeSelectedPage

internal class HomeDestination8Lambda4(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        homePageFragment.updateSelectedPage(
            HomeSelectedPage.DRIVE_DELIVERY
        )
    }
}
