package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

/**
 * Turns an offer selection toggle into a ProductClicked action that carries the identifier and the
 * new selection state.
 */
internal class CheckoutBasketListSelectionAction(
    private val actioner: (CheckoutStep1Action) -> Unit
) : (
    OfferIdentifier,
    Boolean
) -> Unit {

    /**
     * Notify the actioner of an offer selection change.
     * @param offerIdentifier offer identifier
     * @param isSelect `true` if offer selected
     */
    fun onOfferSelectionChanged(offerIdentifier: OfferIdentifier, isSelect: Boolean) =
        actioner(
            CheckoutStep1Action.ProductEvent.ProductClicked(
                offerIdentifier = offerIdentifier,
                isSelected = isSelect
            )
        )

    /**
     * p1 is the offer identifier and p2 is the new selection flag, in that order.
     */
    override operator fun invoke(p1: OfferIdentifier, p2: Boolean) = onOfferSelectionChanged(p1, p2)
}
