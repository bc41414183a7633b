/*
 * Calls the fragment's openPhysicalStoreEntry when invoked, with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.home

internal class HomeDestination9Lambda11(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        homePageFragment.openPhysicalStoreEntry()
    }
}
