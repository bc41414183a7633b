package com.cysanex.fid.android.product.presentation.ui.details.nal

internal class ProductDetailsInfoLambda(
    private val productData: BaseViewBindingFragment,
    private val actioner: (ProductDetailsAction) -> Unit,
) : (ProductDetailsInfo) -> Unit {
    /**
     * Forwards the info event together with the current offer and product.
     */
    override fun invoke(it: ProductDetailsInfo) = handleEvent(it)

    /**
     * Offer and product are read from productData on every event rather than at construction.
     */
    fun handleEvent(it: ProductDetailsInfo) = it.dispatchBottomSheetAction(
        offer = productData.offer,
        product = productData.product,
        actioner = actioner
    )
}
