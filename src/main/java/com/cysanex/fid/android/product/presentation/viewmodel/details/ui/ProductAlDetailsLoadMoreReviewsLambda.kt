package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPdp

internal class ProductAlDetailsLoadMoreReviewsLambda(
    private val onLoadMoreReviews: (Gtin, Int) -> Unit,
    private val product: ProductPdp,
) : (Int) -> Unit {
    override fun invoke(feedBackOffset: Int) {
        // Forwards the caller's Int unchanged, paired with the gtin of the product captured at
        // construction.
        onLoadMoreReviews(product.gtin, feedBackOffset)
    }
}
