/*
 * Calls the fragment's openDallaBex when invoked, with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.home

internal class HomeDestination9Lambda18(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        homePageFragment.openDallaBex()
    }
}
