/*
 * Renders the lucky-products ad banner as one lazy-list entry, using luckyProductsAdBannerState
 * from the header state read through getHeaderState, and routes each promotion selection through a
 * PromotionSelectedLambda to the view model.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import ui.ViewBindingInflater
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.OneAdState

internal class LuckyCartProductsBannerItem(
    private val oeAdStateDelegate: State<OneAdState>,
    private val viewModel: HomePageViewModel
) : ViewBindingInflater {
    @Composable
    override fun invoke(item: LazyItemScope) {
        LuckyCartProductsBanner(
            getHeaderState(stateData = oeAdStateDelegate).luckyProductsAdBannerState,
            PromotionSelectedLambda(viewModel = viewModel)
        )
    }

}
