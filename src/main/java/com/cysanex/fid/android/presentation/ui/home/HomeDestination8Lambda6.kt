/*
 * Calls the fragment's openDeliveryEntry when invoked, with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.home

internal class HomeDestination8Lambda6(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        homePageFragment.openDeliveryEntry()
    }
}
