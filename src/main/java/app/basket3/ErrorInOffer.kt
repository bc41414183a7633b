/*
 * Pairs an Offer with an OfferError so both travel together as one immutable value.
 */
package app.basket3

import com.cysanex.fid.android.domain.models.basket.OfferError
import com.cysanex.fid.android.domain.models.offer.Offer

data class ErrorInOffer(
    val offer: Offer,
    val error: OfferError
)
