/*
 * Selects the drive/delivery card on the home page fragment by calling selectCard with
 * DRIVE_DELIVERY.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.presentation.models.HomeSelectedPage

internal class HomeDestination8Lambda8(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        homePageFragment.selectCard(HomeSelectedPage.DRIVE_DELIVERY)
    }
}
