/*
 * Derives a product's analytics channel label from its offers and ignores every offer that is not
 * AVAILABLE. toProductTypeValuePlp looks only at which channels are present. toProductTypeValue
 * first honours an explicitly chosen offer, then counts offers per channel, so it can tell several
 * marketplace offers from one. When nothing else matches, both fall back to DRIVE_CLCV.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.BaseProduct
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics.DELIVERY_NAL
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics.DRIVE_CLCV
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics.MARKETPLACE
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics.MULTI
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics.MULTI_CRF_MARKETPLACE
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics.MULTI_MARKETPLACE
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics.MULTI_OFFERS

fun BaseProduct.toProductTypeValuePlp(): ProductTypeAnalytics {
    // Collapses available offers into distinct non-null channel types, so two marketplace offers
    // count once.
    val offers = offers
        .filter { it.availability == OfferAvailability.AVAILABLE }
        .mapNotNull { it.channelType }
        .toSet()
    val hasMkt = offers.contains(Offer.ChannelType.MARKET_PLACE)
    val hasNal = offers.contains(Offer.ChannelType.HOME_DELIVERY_NAL)
    val hasDrive = offers.contains(Offer.ChannelType.DRIVE_CLCV) || offers.contains(Offer.ChannelType.EXPRESS_DELIVERY)
    // True for any channel other than marketplace, including PHYSICAL_STORE, which none of the
    // flags above covers.
    val hasMultipleOffers = offers.any { it != Offer.ChannelType.MARKET_PLACE }

    return when {
        // && binds tighter than ||, so this reads as marketplace plus another channel, or NAL plus
        // drive or express. {MARKET_PLACE, DRIVE_CLCV} gives MULTI_OFFERS, and an empty set gives
        // DRIVE_CLCV.
        hasMkt && hasMultipleOffers || hasNal && hasDrive -> MULTI_OFFERS
        hasMkt -> MARKETPLACE
        hasNal -> DELIVERY_NAL
        else -> DRIVE_CLCV
    }
}

fun BaseProduct.toProductTypeValue(offer: Offer?): ProductTypeAnalytics {
    // A chosen offer on one of these channels decides the result directly, whatever its
    // availability. Any other channel falls through to counting the product's offers.
    if(offer != null) {
        when(offer.channelType) {
            Offer.ChannelType.MARKET_PLACE -> return ProductTypeAnalytics.MARKETPLACE
            Offer.ChannelType.HOME_DELIVERY_NAL -> return ProductTypeAnalytics.DELIVERY_NAL
            Offer.ChannelType.DRIVE_CLCV, Offer.ChannelType.EXPRESS_DELIVERY, Offer.ChannelType.PHYSICAL_STORE -> return ProductTypeAnalytics.DRIVE_CLCV
            else -> {
            }
        }
    }
    val offers = offers
        .filter { it.availability == OfferAvailability.AVAILABLE }
    val mktpOffers = offers.filter { it.channelType == Offer.ChannelType.MARKET_PLACE }
    // Holds every available non-marketplace offer, drive and express included, not just NAL ones.
    val nalOffer = offers.filter { it.channelType != Offer.ChannelType.MARKET_PLACE }
    val isMultipleMkt = mktpOffers.size > 1
    val isMktpEmpty = mktpOffers.isEmpty()
    val isNalEmpty = nalOffer.isEmpty()

    return when {
        // Two marketplace offers plus one drive offer give MULTI_CRF_MARKETPLACE. Two marketplace
        // offers alone give MULTI_MARKETPLACE. One marketplace offer plus one drive offer reaches
        // MULTI_CRF_MARKETPLACE through the later single-offer check.
        isMultipleMkt && !isNalEmpty -> MULTI_CRF_MARKETPLACE
        !isMktpEmpty && nalOffer.size > 1 -> MULTI_CRF_MARKETPLACE
        isMultipleMkt && isNalEmpty -> MULTI_MARKETPLACE
        !isMktpEmpty && isNalEmpty -> MARKETPLACE
        !isMktpEmpty && nalOffer.size == 1 -> MULTI_CRF_MARKETPLACE
        // Needs at least two non-marketplace offers, at least one of them NAL, with differing
        // channels; NAL plus DRIVE_CLCV gives MULTI.
        nalOffer.size > 1 && nalOffer.any { it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL } &&
            nalOffer[0].channelType.let { firstChannelType -> nalOffer.any { it.channelType != firstChannelType } } -> MULTI
        nalOffer.size == 1 &&
                nalOffer.single().channelType == Offer.ChannelType.HOME_DELIVERY_NAL -> DELIVERY_NAL
        else -> DRIVE_CLCV
    }
}
