/*
 * Navigates through navigateIfActionExists to the action returned by
 * NavRoutes.actionFromHomeDestination when invoked.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.shared.extension.navigateIfActionExists

internal class HomeDestination9Lambda15(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        this.homePageFragment.navigateIfActionExists(NavRoutes.actionFromHomeDestination())
    }
}
