/*
 * Handles a tap on a CMS carousel block. The block is always reported to the view model for
 * tracking, and only a CmsBottomCarouselModel with a non-null query leads to the callback.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import android.os.Bundle
import product.Product
import com.cysanex.fid.android.cms.presentation.models.CmsBottomCarouselModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import cms.CmsBlock

internal class CmsItemClickLambda(
    private val viewModel: HomePageViewModel,
    private val onCmsItemClicked: (Bundle) -> Unit
) : (CmsBlock) -> Unit {

    override fun invoke(cmsCarouselModel: CmsBlock) {
        onCmsCarouselItemClicked(cmsCarouselModel = cmsCarouselModel)
    }

    private fun onCmsCarouselItemClicked(cmsCarouselModel: CmsBlock) {
        viewModel.trackCmsBottomCarousel(cmsBlock = cmsCarouselModel)
        if (cmsCarouselModel is CmsBottomCarouselModel) {
            cmsCarouselModel.query?.let {
                val title = cmsCarouselModel.title.orEmpty()
                val dates = cmsCarouselModel.dates.orEmpty()
                // trim drops the joining newline when one part is empty, so title "Sale" with null
                // dates gives "Sale", and both null give an empty string.
                onCmsItemClicked(Product(it, "$title\n$dates".trim()).toBundle())
            }
        }
    }

}
