/*
 * Shows the product details screen in the IDE preview with sample product, offer, feedback and
 * mixing-product data. The basket is empty, not loading and accepts up to 999 items, the page is
 * not opened from drive, and the actioner does nothing, so taps in the preview have no effect.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks

@Suppress("FunctionName")
@Composable
@Preview
internal fun CatalogsProductDetailsAlScreenPreview() {
        CatalogsProductDetailsAlScreen(product = ProductPdp.fmcg_1, currentOfferSelected = Offer, availability = OfferAvailability, canAddToBasket = true, basketCount = 0, maxQuantity = 999, isBasketLoading = false, mixingProducts = CatalogsProductDetailsScreenPreviewSampler.getDummyProducts(), isFromDrive = false, storeName = null, guaranteeDescription = "asdfasdf", customerFeedback = ReviewsFeedbacks.Product1, actioner = {})
}
