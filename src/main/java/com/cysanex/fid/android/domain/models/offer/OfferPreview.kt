@file:JvmName("OfferKt")

package com.cysanex.fid.android.domain.models.offer

import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Unnamed arguments bind by position, so reordering Offer's constructor parameters silently shifts
 * these values. Only the GTIN varies; the rest is fixed, with title always "name".
 */
fun generateOfferForPreview(gtin: String) =
    Offer(
        identifier = emptyOfferIdentifier().copy(gtin = Gtin(gtin)),
        null,
        channel = Offer.ChannelType.DRIVE_CLCV,
        0,
        0,
        0,
        availability = OfferAvailability.AVAILABLE,
        prices = emptyPrices(),
        attributes = emptyList(),
        null,
        null,
        null,
        isShippable = true,
        isBundled = false,
        "",
        "",
        isDepartmentOffer = false,
        hasDeliveryOnClick = false,
        null,
        false,
        false,
        variantsAttributes = emptyList(),
        technicalAttributes = emptyList(),
        seller = null,
        thumbnail = null,
        isSponsored = false,
        title = "name"
    )
