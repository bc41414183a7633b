/*
 * Turns home navigation requests into nav controller moves. Both handled cases first navigate to
 * homeFragment with PHYSICAL_STORE arguments, popping the existing homeFragment. DallaBex requests
 * then open a store locator on top. Any other HomeNavigation value does nothing.
 */
package com.cysanex.fid.android.navigation

import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.ui.home.HomePageFragmentArgs
import com.cysanex.fid.android.presentation.viewmodels.home.HomeNavigation
import com.cysanex.fid.android.shared.util.type.StoreLocatorType
import kotlinx.coroutines.flow.FlowCollector

internal class PageStateCollector(private val activity: BottomNavActivity) : FlowCollector<HomeNavigation> {

    override suspend fun emit(navigation: HomeNavigation) {
        // Compared by equality, while NavigateToDallaBex is matched by type because it carries
        // a store.
        if (navigation == HomeNavigation.NavigateToHomePagePhysicalStore) {
            val args = HomePageFragmentArgs(HomeSelectedPage.PHYSICAL_STORE).toBundle()
            activity._navController.navigate(
                R.id.homeFragment,
                args,
                navOptions {
                    // An inclusive pop removes the current homeFragment and everything above it,
                    // so the new instance with these arguments replaces it rather than stacking a
                    // second copy.
                    popUpTo(R.id.homeFragment) {
                        inclusive = true
                    }
                },
            )
        } else if (navigation is HomeNavigation.NavigateToDallaBex) {
            val args = HomePageFragmentArgs(HomeSelectedPage.PHYSICAL_STORE).toBundle()
            activity._navController.navigate(
                R.id.homeFragment,
                args,
                navOptions {
                    popUpTo(R.id.homeFragment) {
                        inclusive = true
                    }
                },
            )
            // This runs after home is rebuilt, so the locator sits above the fresh home. With a
            // null store, the navigator opens the DALLABEX store locator instead.
            if (navigation.dallaBexStore == null) {
                activity.navigator.navigateToStoreLocator(activity._navController, StoreLocatorType.DALLABEX)
            } else {
                // The store is passed under the selectedStore key to the locatorDallaBex
                // destination.
                val args = bundleOf("selectedStore" to navigation.dallaBexStore)
                activity._navController.navigate(
                    R.id.locatorDallaBex,
                    args,
                )
            }
        }
    }
}
