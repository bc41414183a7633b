/*
 * Renders the one-ad banners as one lazy-list entry through OrderList, using the current value of
 * oeAdState so the entry recomposes when it changes. Banner clicks go straight to
 * onOneAdBannerClick. Each tracking launch from OrderList is passed to the view model's
 * UpdateOneAdBanners.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.OneAdState

class OneAdBannersItem(
    private val onOneAdBannerClick: (OneAdItemsBannerConsolidated) -> Unit,
    private val oeAdState: State<OneAdState>,
    private val viewModel: HomePageViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        OrderList(
            headerState = oeAdState.value,
            subListIndexes = listOf(3),
            onLaunchTrackingEvent = onLaunchTrackingEvent@{
                viewModel.UpdateOneAdBanners(it)
            },
            onOneAdItemClick = onOneAdBannerClick,
        )

    }
}
