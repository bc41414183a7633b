package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import app.basket3.BasketProductConsolidated

/**
 * Adapts the six-argument quantity callback to a QuantityChanged action. Only the index and the
 * product are forwarded; the other arguments never reach the actioner.
 */
internal class CheckoutBasketListQuantityAction(
    private val actioner: (CheckoutStep1Action) -> Unit
) : (
    Int,
    Int,
    Boolean,
    Boolean,
    Int,
    BasketProductConsolidated
) -> Unit {

    /**
     * Notifies the actioner of a quantity selection change.
     *
     * @param index index of the product/offer.
     * @param offerProduct the product whose quantity changed.
     *
     */
    fun onQuantityChanged(
        index: Int,
        _quantityNew: Int,
        _quantityProductsNew: Boolean,
        isReservable: Boolean,
        isDeliveryEligible: Int,
        offerProduct: BasketProductConsolidated
    ) = actioner(
        CheckoutStep1Action.ProductEvent.QuantityChanged(
            index = index,
            offerProduct = offerProduct
        )
    ).let { }

    override operator fun invoke(
        p1: Int,
        p2: Int,
        p3: Boolean,
        p4: Boolean,
        p5: Int,
        p6: BasketProductConsolidated
    ) {
        // Arguments are passed by position, so their order must match onQuantityChanged's
        // parameters.
        onQuantityChanged(p1, p2, p3, p4, p5, p6)
    }
}
