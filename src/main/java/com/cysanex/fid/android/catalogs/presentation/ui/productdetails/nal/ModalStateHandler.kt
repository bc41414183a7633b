package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

/**
 * Passes the modal state, the selected offer and the product
 * to addProductActions together with the actioner
 * */
internal class ModalStateHandler(
    private val productData: ProductData,
    private val actioner: (ProductDetailsEvent) -> Unit
) : (ModalState) -> Unit {
    /**
     * Offer and product are read from productData on each invocation, not captured when the
     * handler is built.
     */
    override fun invoke(modalState: ModalState) {
        addProductActions(
            modalState,
            productData.currentOfferSelectedValue,
            productData.productValue,
            actioner
        )
    }
}
