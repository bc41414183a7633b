/*
 * Turns a selected index into a load-more-reviews event for the current product.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

class OnSelectIndexAction(
    private val actioner: (event: ProductDetailsEvent) -> Unit,
    private val productData: ProductData
) : (Int) -> Unit {
    override fun invoke(it: Int) = onSelectIndex(it)
    private fun onSelectIndex(index: Int) {
        // Pairs the product's gtin with the index exactly as received.
        actioner(ProductDetailsEvent.ReviewsEvent.OnLoadMoreReviews(
            productData.productValue.gtin,
            index
        ))
    }
}
