/*
 * Handles a tap on a CMS carousel block: it tracks the tap through the view model, then picks a
 * destination from the block's link model.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import android.content.Context
import android.os.Bundle
import androidx.core.net.toUri
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.presentation.models.CmsTopCarouselModel
import com.cysanex.fid.android.cms.presentation.models.LinkModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.utils.getCleanQueryId
import cms.CmsBlock
import product.Product

class CmsCarouselItemClick(
    private val viewModel: HomePageViewModel,
    private val onOpenLinkInBrowser:(LinkModel.ExternalLinkModel)-> Unit,
    private val context: Context,
    private val onCmsItemClicked: (Bundle) -> Unit,
    private val onOpenDeepLink: (LinkModel.InternalLinkModel) -> Unit
) : (CmsBlock) -> Unit {
    /**
     * Every block is tracked. Only a CmsTopCarouselModel with a non-null link goes further, and
     * links that are neither external nor internal do nothing after tracking.
     */
    override fun invoke(cmsCarouselModel: CmsBlock) {
        viewModel.trackCmsTopCarousel(cmsCarouselModel)
        (cmsCarouselModel as? CmsTopCarouselModel)
            ?.linkModel
            ?.let { linkModel ->
                if (linkModel is LinkModel.ExternalLinkModel)
                    onOpenLinkInBrowser(linkModel)
                else if (linkModel is LinkModel.InternalLinkModel) {
                    val uri = linkModel.url?.toUri()
                    val prodCode = context.getString(R.string.internal_link_product_code)
                    // A null url or a Uri without a host never equals the resource string, so
                    // those links go to the deep-link callback.
                    if (uri?.host == prodCode) {
                        val productId = uri.getCleanQueryId()
                        // An empty product id ends the tap with no navigation. Otherwise a Product
                        // with that SKU is bundled for the product callback.
                        if (productId.isNotEmpty()) {
                            val bundle = Product(skuProductCode = productId).toBundle()
                            onCmsItemClicked(bundle)
                        }
                    } else {
                        onOpenDeepLink(linkModel)
                    }
                }
            }
    }
}
