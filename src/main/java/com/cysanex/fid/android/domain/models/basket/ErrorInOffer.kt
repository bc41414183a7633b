/*
 * Pairs an offer with the error found for that offer.
 */
package com.cysanex.fid.android.domain.models.basket

import com.cysanex.fid.android.domain.models.offer.Offer

data class ErrorInOffer(
    val offer: Offer,
    val error: OfferError
)
