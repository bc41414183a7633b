package com.cysanex.fid.android.product.domain.interactors

import app.card.Result2
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Brings the current basket into the offers a product flow emits: each emission is combined with
 * the latest basket, and again whenever the basket changes, so an offer shows the quantity the
 * basket holds of it.
 */
abstract class AbstractFlowConsolidator(
    private val observeBasketUseCase: ObserveBasketUseCase,
) {

    open fun applyBasketToOffer(offerResult: Result2<Offer>, basket: Basket?): Result2<Offer> = offerResult

    open fun applyBasketToOffers(offerResult: Result2<List<Offer>>, basket: Basket?): Result2<List<Offer>> = offerResult

    protected fun consolidate(offers: Flow<Result2<Offer>>): Flow<Result2<Offer>> =
        combine(offers, observeBasketUseCase()) { offerResult, basket -> applyBasketToOffer(offerResult, basket) }

    @JvmName("consolidateList")
    protected fun Flow<Result2<List<Offer>>>.consolidate(): Flow<Result2<List<Offer>>> =
        combine(this, observeBasketUseCase()) { offerResult, basket -> applyBasketToOffers(offerResult, basket) }

    // The offer with the quantity the basket holds of its gtin; none in the basket gives zero.
    protected fun applyBasket(offer: Offer, basket: Basket?): Offer {
        val quantity = basket?.bffOffers?.firstOrNull { it.id.gtin == offer.id.gtin }?.quantity ?: 0
        return offer.copy(quantity = quantity, quantityInBasket = quantity)
    }

    protected fun applyBasketToOffer(offer: Offer, basket: Basket?): Offer = applyBasket(offer, basket)
}
