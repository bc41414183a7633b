/*
 * Opens the link attached to a store CMS slide. An internal link goes to the fragment's
 * openInternalLink and an external one to openExternalLink.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.cms.presentation.models.LinkModel
import com.cysanex.fid.android.cms.presentation.models.StoreCmsSlideCellModel

internal class HomeDestination9Lambda17(
    private val homePageFragment: HomePageFragment
) : Function1<StoreCmsSlideCellModel, Unit> {
    override fun invoke(
        slideFooterCellModel: StoreCmsSlideCellModel
    ) {
        this.openSlideLink(slideFooterCellModel)
    }

    private fun openSlideLink(
        slideFooterCellModel: StoreCmsSlideCellModel
    ) {
        // A slide without a link model is ignored. Because the when is used as a statement, a
        // LinkModel of neither subtype also passes through without action.
        slideFooterCellModel.linkModel?.let { linkModel ->
            when (linkModel) {
                is LinkModel.InternalLinkModel -> homePageFragment.openInternalLink(
                    linkModel
                )
                is LinkModel.ExternalLinkModel -> homePageFragment.openExternalLink(
                    linkModel
                )
            }
        }
    }
}
