/*
 * Reports a pager tab choice to the home view model, then moves the pager to that tab.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun pagerTabSelectEffect(
    index: Int,
    ecommerceViewModel: HomePageViewModel,
    pagerState: PagerState
) {
    // Index 0 maps to drive delivery and 1 to physical store; any other index reports nothing but
    // still moves the pager.
    when (index) {
        0 -> ecommerceViewModel.sendSelectTabInteraction(HomeSelectedPage.DRIVE_DELIVERY)
        1 -> ecommerceViewModel.sendSelectTabInteraction(HomeSelectedPage.PHYSICAL_STORE)
    }
    // This only requests the move, which takes effect on the pager's next layout without
    // animation.
    pagerState.requestScrollToPage(page = index)
}
