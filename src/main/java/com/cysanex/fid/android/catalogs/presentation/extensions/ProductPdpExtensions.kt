/*
 * Checks a product page's offers for an available HOME_DELIVERY_NAL one, leaving food products
 * out.
 */
package com.cysanex.fid.android.catalogs.presentation.extensions

import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import availability.availabilityOf
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp

/**
 * Food products return false without scanning offers, and an empty offer list also gives false.
 */
fun ProductPdp.hasMultipleOffers(): Boolean = !this.isFood && offers.any { offer ->
    offer.channelType == Offer.ChannelType.HOME_DELIVERY_NAL &&
            offer.availabilityOf() == OfferAvailability.Available
}
