package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.presentation.models.HomeSelectedPage

/** Second handler updating the selected Home page to the physical store page. */
internal class UpdateSelectedPageHandler2(
    private val homeFragment: HomePageFragment
) : () -> Unit {

    /**
     * Same call as UpdateSelectedPageHandler: always PHYSICAL_STORE through
     * updateSelectedPage.
     */
    override fun invoke() {
        homeFragment.updateSelectedPage(HomeSelectedPage.PHYSICAL_STORE)
    }
}
