/*
 * GetBasketAndOffersState error carrying the reference id that no usable basket matched.
 */
package com.cysanex.fid.android.domain.interactors.basket

data class NoBasketError(val referenceId: String) : GetBasketAndOffersState
