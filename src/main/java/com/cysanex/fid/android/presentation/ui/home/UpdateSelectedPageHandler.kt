package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.presentation.models.HomeSelectedPage

/** Handler updating the selected Home page to the physical store page. */
internal class UpdateSelectedPageHandler(
    private val homeFragment: HomePageFragment
) : () -> Unit {

    /**
     * Always passes PHYSICAL_STORE to updateSelectedPage; no other page is reachable here.
     */
    override fun invoke() {
        homeFragment.updateSelectedPage(HomeSelectedPage.PHYSICAL_STORE)
    }
}
