package com.cysanex.fid.android.domain.interactors.basket

/**
 * Returned with the basket and its screen data.
 */
data class Success(val basketAndOffers: BasketAndOffers) : GetBasketAndOffersState
