package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.domain.models.product.ProductPdp

private class CatalogsProductDetailsAlScreenReviewPageClick(
    private val actioner: (ProductDetailsAction) -> Unit,
    private val product: ProductPdp
) : (Int) -> Unit {
    override fun invoke(nextPage: Int) {
        // Always passes null as the third argument; only the product id and page vary.
        actioner(ProductDetailsAction.OnLoadMoreReviews(productId = product.id, nextPage = nextPage, null))
    }
}
