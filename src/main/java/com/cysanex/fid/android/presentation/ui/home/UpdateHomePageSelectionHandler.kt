package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.presentation.models.HomeSelectedPage

/** Handler updating the Home page selection to the physical store page. */
internal class UpdateHomePageSelectionHandler(
    private val homeFragment: HomePageFragment
) : () -> Unit {

    /**
     * Always selects PHYSICAL_STORE; callers cannot choose another page through this handler.
     */
    override fun invoke() {
        homeFragment.updateHomePageSelection(HomeSelectedPage.PHYSICAL_STORE)
    }
}
