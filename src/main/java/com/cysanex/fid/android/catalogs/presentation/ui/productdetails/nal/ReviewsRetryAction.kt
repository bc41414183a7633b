/*
 * Each invocation sends the reviews-retry event, which carries no data, to the given actioner.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

class ReviewsRetryAction(private val actioner: (event: ProductDetailsEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        actioner(ProductDetailsEvent.ReviewsEvent.OnReviewsRetry)
    }
}
