/*
 * Turns a review index into a Header.SelectReview action that carries the current product id, and
 * sends it to the actioner.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

internal class SelectReviewLambda(
    private val actioner: (ProductDetailsAction) -> Unit,
    private val productData: BaseViewBindingFragment,
) : (Int) -> Unit {

    /**
     * Dispatches the selected review index for the current product.
     */
    override fun invoke(it: Int) = selectReview(it)

    /**
     * The product id is read on each call, and the index is passed on as given.
     */
    fun selectReview(it: Int) = actioner(
        ProductDetailsAction.Header.SelectReview(productData.product.id, it)
    )
}
