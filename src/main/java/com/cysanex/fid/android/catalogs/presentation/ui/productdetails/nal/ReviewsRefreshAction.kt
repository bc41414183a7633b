/*
 * Each invocation sends the single reviews-refresh event, which carries no data, to the actioner.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

class ReviewsRefreshAction(private val actioner: (event: ProductDetailsEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        actioner(ProductDetailsEvent.ReviewsEvent.OnReviewsRefresh)
    }
}
