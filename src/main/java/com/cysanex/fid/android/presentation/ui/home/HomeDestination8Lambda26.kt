/*
 * Forwards a selected item id to the home view model's onItemSelected, which it reaches through
 * the fragment's static forwardGetHomeViewModel accessor.
 */
package com.cysanex.fid.android.presentation.ui.home

internal class HomeDestination8Lambda26(
    private val homePageFragment: HomePageFragment
) : Function1<String, Unit> {
    override fun invoke(
        id: String
    ) {
        HomePageFragment.forwardGetHomeViewModel(this.homePageFragment).onItemSelected(id)
    }
}
