/*
 * Renders the OneAd banner list as one lazy-list entry. OrderList receives the header state, a
 * fixed list of block types, a lambda that pushes banner list changes to the view model, and the
 * caller's banner click callback.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import ui.ViewBindingInflater
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.OneAdState

internal class OneAdBannersItem(
    private val onOneAdBannerClick: (OneAdItemsBannerConsolidated) -> Unit,
    private val oeAdStateDelegate: State<OneAdState>,
    private val viewModel: HomePageViewModel
) : ViewBindingInflater {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // A new list holding the same two values is created on every composition.
        val blockTypesStateList = listOf(1, 2)
        OrderList(
            headerState = getHeaderState(stateData = oeAdStateDelegate),
            blockTypesList = blockTypesStateList,
            oneAdBannerChange = OneAdBannersUpdateLambda(viewModel = viewModel),
            onOneAdBannerClick = onOneAdBannerClick
        )
    }

}
