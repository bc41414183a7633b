/*
 * Receives a page index and opens that page through openPageWithIndex, always paired with the
 * fixed DRIVE_DELIVERY selection. invoke only delegates to selectPageIndex.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.presentation.models.HomeSelectedPage

internal class HomeDestination8Lambda5(
    private val homePageFragment: HomePageFragment
) : Function1<Int, Unit> {
    override fun invoke(
        index: Int
    ) {
        selectPageIndex(
            selectedIndex = index
        )
    }

    private fun selectPageIndex(
        selectedIndex: Int
    ) {
        homePageFragment.openPageWithIndex(
            selectedIndex,
            HomeSelectedPage.DRIVE_DELIVERY
        )
    }
}
