package com.cysanex.fid.android.domain.interactors.basket

/**
 * Returned when the products of the basket's offers could not be read.
 */
data class OtherError(val throwable: Throwable) : GetBasketAndOffersState
