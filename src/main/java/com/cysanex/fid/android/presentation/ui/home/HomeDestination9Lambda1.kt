/*
 * Navigates back from the home page fragment when invoked.
 */
package com.cysanex.fid.android.presentation.ui.home

internal class HomeDestination9Lambda1(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        homePageFragment.navigateBack()
    }
}
