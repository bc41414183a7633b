/*
 * Draws two optional home-tab blocks in Compose: a catalog quick-access entry only for users who
 * are not connected, and up to two sponsored banners chosen by the first requested mobile
 * position. Banners actually drawn are gathered and passed to the tracking callback in one call.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.home.catalogs.CatalogsComponent
import com.cysanex.fid.android.presentation.viewmodels.home.CitrusBannersState
import com.cysanex.fid.android.presentation.viewmodels.home.OneAdState
import com.cysanex.fid.android.utils.ContextUtils
import dallabex.UserAccountState

@Composable
fun CatalogsBlock(
    userStatus: UserAccountState,
    onHandleCatalogQuickAccessClick: () -> Unit
) {
    if (userStatus is UserAccountState.UserAccountNotConnected) {
        // The safe cast yields null when the unwrapped context is not a BottomNavActivity. The
        // click still runs the callback then, but no tab opens.
        val activity = ContextUtils.unwrapActivity(LocalContext.current) as? BottomNavActivity
        CatalogsComponent {
            onHandleCatalogQuickAccessClick()
            activity?.let { it.openCatalogTab(CatalogsFragmentArgs.CatalogTab.DRIVE) }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

// ************************  BANNERS BLOCK COMING FROM ONE AD ****************************

@Composable
fun CitrusBannersBlock(
    oneAdState: OneAdState,
    mobilePositions: List<Int> = emptyList(),
    onTrackAndUpdateBannerState: (List<CitrusBannersState.TrackedCitrusBanner>) -> Unit,
    onOneAdBannerClick: (OneAdItemsBannerConsolidated) -> Unit
) {
    val citrusState = oneAdState.citrusBannersState
    // Unless banners are available, nothing is emitted, not even the trailing spacers.
    if (citrusState !is CitrusBannersState.AvailableBanners) return
    // Rebuilt on each composition, so every recomposition that draws a banner reports it again.
    val trackedBanners = mutableListOf<CitrusBannersState.TrackedCitrusBanner>()
    // Only the first entry counts. With the default empty list, the block draws nothing.
    val mobilePosition = mobilePositions.firstOrNull() ?: return

    // Position 3 excludes the others. For example, [3, 1] shows only the position-3 banner, while
    // [1, 3] shows the position-1 and position-2 banners.
    if (mobilePosition == 3) {
        // `find` keeps the first match, so later banners with the same mobilePosition2 are
        // ignored.
        val mobile3Banner = citrusState.banners.find { it.banner.mobilePosition2 == 3 }
        if (mobile3Banner != null) {
            ShowOneAddBanner(mobile3Banner, onOneAdBannerClick, 2.66666667f)
            trackedBanners.add(mobile3Banner)
        }
    } else {
        val mobile1Banner = citrusState.banners.find { it.banner.mobilePosition2 == 1 }
        val mobile2Banner = citrusState.banners.find { it.banner.mobilePosition2 == 2 }

        mobile1Banner?.let {
            ShowOneAddBanner(it, onOneAdBannerClick)
            trackedBanners.add(it)
        }

        mobile2Banner?.let {
            // This spacer is drawn whenever a position-2 banner exists, even if no position-1
            // banner was shown above it.
            Spacer(modifier = Modifier.height(16.dp))
            ShowOneAddBanner(it, onOneAdBannerClick)
            trackedBanners.add(it)
        }
    }

    // The extra gap and the tracking call happen only if at least one banner was drawn.
    if (trackedBanners.isNotEmpty()) {
        Spacer(modifier = Modifier.height(16.dp))
        onTrackAndUpdateBannerState(trackedBanners)
    }
    Spacer(modifier = Modifier.height(8.dp))
}
