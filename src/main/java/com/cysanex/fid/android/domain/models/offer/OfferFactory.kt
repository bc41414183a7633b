package com.cysanex.fid.android.domain.models.offer

import com.cysanex.fid.android.domain.models.product.Gtin
import defaults.AuthToken
import defaults.CheckoutStep1Action

/**
 * Builds an offer carrying only the given GTIN, passed through Gtin.checkValue; numeric fields are
 * zero, lists empty, most optional fields null.
 */
fun emptyOffer(gtin: String) = Offer(
    CheckoutStep1Action.emptyOfferIdentifier().copy(gtin = Gtin.checkValue(gtin)),
    null,
    Offer.ChannelType.DRIVE_CLCV,
    0,
    0,
    0,
    OfferAvailability.AVAILABLE,
    AuthToken.emptyPrices(),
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
