package com.cysanex.fid.android.domain.models.offer

import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Builds an offer carrying only the given GTIN; numeric fields are
 * zero, lists empty, most optional fields null.
 */
fun emptyOffer(gtin: String) = Offer(
    emptyOfferIdentifier().copy(gtin = Gtin(gtin)),
    null,
    Offer.ChannelType.DRIVE_CLCV,
    0,
    0,
    0,
    OfferAvailability.AVAILABLE,
    emptyPrices(),
    emptyList(),
    null,
    null,
    null,
    true,
    false,
    "",
    "",
    false,
    false,
    null,
    false,
    false,
    emptyList(),
    emptyList(),
    null,
    deal = null,
    isSponsored = false
)
