/*
 * Shows the service selection backdrop over the home page fragment when invoked with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop

internal class HomeDestination8Lambda28(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        homePageFragment.showServiceSelectionBackdrop()
    }
}
