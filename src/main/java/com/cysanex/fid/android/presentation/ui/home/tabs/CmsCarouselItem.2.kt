/*
 * Renders the CMS top carousel as one lazy-list entry by passing the current CmsBlocksState to
 * CmsCarouselBlock. Clicks on blocks go to a CmsCarouselItemClick built from the view model,
 * context and navigation callbacks given to the constructor. That handler tracks each click, then
 * opens the link in a browser, opens a product or follows a deep link.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanex.fid.android.cms.presentation.models.LinkModel
import com.cysanex.fid.android.presentation.ui.home.carousels.cms.CmsCarouselBlock
import com.cysanex.fid.android.presentation.viewmodels.home.CmsBlocksState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

/**
 * Prints the top carousel of CMS block.
 */
class CmsCarouselItem(    private val cmsTopCarouselState: State<CmsBlocksState>,
                          private val viewModel: HomePageViewModel,    private val onOpenLinkInBrowser:(LinkModel.ExternalLinkModel)-> Unit,
                          private val context: Context,
                          private val onCmsItemClicked: (Bundle) -> Unit,
                          private val onOpenDeepLink: (LinkModel.InternalLinkModel) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading the state's value here makes the carousel recompose whenever the CMS blocks
        // change.
        CmsCarouselBlock(
            cmsBlocksList = cmsTopCarouselState.value,
            onCmsItemClicked = CmsCarouselItemClick(viewModel,onOpenLinkInBrowser,context,onCmsItemClicked,onOpenDeepLink),
        )
    }
}
