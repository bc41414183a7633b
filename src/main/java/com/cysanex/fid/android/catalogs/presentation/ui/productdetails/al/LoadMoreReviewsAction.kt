/*
 * Wraps a page-number callback as a no-argument action that requests the stored next page when
 * invoked.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

private class LoadMoreReviewsAction(
    private val onLoadMore: (Int) -> Unit,
    private val nextPage: Int
) : () -> Unit {
    override fun invoke() {
        onLoadMore.invoke(nextPage)
    }

}
