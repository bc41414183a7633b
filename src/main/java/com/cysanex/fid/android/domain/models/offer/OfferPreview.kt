@file:JvmName("OfferKt")

package com.cysanex.fid.android.domain.models.offer

import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Unnamed arguments bind by position, so reordering Offer's constructor parameters silently shifts
 * these values. Only the GTIN varies; the rest is fixed.
 */
fun generateOfferForPreview(gtin: String) =
    Offer(
        identifier = emptyOfferIdentifier().copy(gtin = Gtin(gtin)),
        null,
        channelType = Offer.ChannelType.DRIVE_CLCV,
        0,
        0,
        0,
        availability = OfferAvailability.AVAILABLE,
        prices = emptyPrices(),
        discounts = emptyList(),
        null,
        null,
        null,
        isBasketInError = true,
        isBasketLocked = false,
        "",
        "",
        isOfferInError = false,
        isInProgress = false,
        null,
        false,
        false,
        errorMessages = emptyList(),
        messages = emptyList(),
        categoryLimit = null,
        isSponsored = false
    )
