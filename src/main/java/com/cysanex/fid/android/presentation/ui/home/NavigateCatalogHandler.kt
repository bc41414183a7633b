package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.shared.extension.navigateIfActionExists

/** Handler navigating to the catalog destination for the given catalog id. */
internal class NavigateCatalogHandler(
    private val homeFragment: HomePageFragment
) : (String) -> Unit {

    /**
     * Passes the catalog id unchanged into the catalog action; navigation goes through
     * navigateIfActionExists rather than a direct navigate.
     */
    override fun invoke(catalogArgsId: String) {
        homeFragment.navigateIfActionExists(NavRoutes.actionToCatalog(catalogArgsId))
    }
}
