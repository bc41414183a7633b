/*
 * Builds a web route from the string with NavRoutes.webRoute and passes it to the fragment's
 * navigateIfActionExists.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.shared.extension.navigateIfActionExists

class HomeDestinationNavigateWithRouteAction(private val fragment: HomePageFragment): (String) -> Unit {
    override fun invoke(it: String) {
        fragment.navigateIfActionExists(route = NavRoutes.webRoute(it))
    }
}
