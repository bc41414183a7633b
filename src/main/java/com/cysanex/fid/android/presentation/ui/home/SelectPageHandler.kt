package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.presentation.models.HomeSelectedPage

/** Handler selecting the physical store page on the Home fragment. */
internal class SelectPageHandler(
    private val homeFragment: HomePageFragment
) : () -> Unit {

    /**
     * Always selects PHYSICAL_STORE, whatever state the Home fragment is in.
     */
    override fun invoke() {
        homeFragment.selectCard(HomeSelectedPage.PHYSICAL_STORE)
    }
}
