package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogsProductDetailsActions
import com.cysanex.fid.android.domain.models.product.ProductPdp

private class CatalogsProductDetailsAlScreenReviewPageClick(
    private val actioner: (CatalogsProductDetailsActions) -> Unit,
    private val product: ProductPdp
) : (Int) -> Unit {
    override fun invoke(nextPage: Int) {
        // Only the page varies; the product's gtin is the same on every call.
        actioner(CatalogsProductDetailsActions.OnLoadMoreReviews(gtin = product.gtin, nextPage = nextPage))
    }
}
