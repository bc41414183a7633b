/*
 * Renders the bottom CMS carousel as one lazy-list entry. On each composition it reads the
 * carousel state through getOrderDetails, looks up the localized title, and passes both to
 * CmsCarouselBlock. Clicks go through a CmsItemClickLambda, which first reports the block to the
 * view model and then forwards a Bundle to the caller's callback.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import ui.ViewBindingInflater
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.home.carousels.cms.CmsCarouselBlock
import com.cysanex.fid.android.presentation.viewmodels.home.CmsBlocksState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import res.StringLookup

internal class CmsCarouselItem(
    private val cmsBottomCarouselStateDelegate: State<CmsBlocksState>,
    private val viewModel: HomePageViewModel,
    private val onCmsItemClicked: (Bundle) -> Unit
) : ViewBindingInflater {
    @Composable
    override fun invoke(item: LazyItemScope) {
        val title = StringLookup.stringResource(id = R.string.cms_bottom_carousel_title)
        CmsCarouselBlock(
            cmsCarouselStateData = getOrderDetails(stateData = cmsBottomCarouselStateDelegate),
            title = title,
            onCmsItemClicked = CmsItemClickLambda(
                viewModel = viewModel,
                onCmsItemClicked = onCmsItemClicked
            )
        )
    }

}
