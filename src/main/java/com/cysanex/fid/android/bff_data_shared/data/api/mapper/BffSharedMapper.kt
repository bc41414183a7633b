package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonProduct
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductOffer
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPicture
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

/**
 * Maps a product of the products BFF to a product of the lists. A product without gtin or title
 * can't be shown: it is reported and left out. The images come without sizes, so every size shows
 * them in the order given. The offers are the ones of the facility services asked for; the strategy
 * is the promotion recommendation that brought it.
 */
fun BffCommonProduct.toDomain(
    parsingErrorReporter: ParsingErrorReporter,
    promotionRecommendationStrategy: String? = null,
): ProductPlp? {
    val productName = title
    if (gtin.isBlank() || productName.isNullOrBlank()) {
        parsingErrorReporter.report(if (gtin.isBlank()) "gtin" else "title", "product", this)
        return null
    }
    val pictures = images.orEmpty().filter { it.isNotBlank() }.mapIndexed { index, path -> ProductPicture(path, index) }
    return ProductPlp(
        gtin = Gtin(gtin),
        name = productName,
        brand = brand.orEmpty(),
        packaging = packaging.orEmpty(),
        pictures = if (pictures.isEmpty()) emptyMap() else PictureSize.entries.associateWith { pictures },
        description = "",
        keyFeatures = emptyList(),
        offers = offers.orEmpty().map { it.toDomain(gtin) },
        taxeMessage = "",
        category = null,
        repairIndex = null,
        strategy = promotionRecommendationStrategy.orEmpty(),
        customerReview = null,
        isVariableWeight = false,
        isFood = food != null,
        deliveryMode = emptyList(),
        informationFlagFormat = "",
        flags = emptyList(),
        nutriScore = null,
        criteoProduct = null,
        containAlcohol = false,
    )
}

/**
 * An offer of the product [gtin]. The channel and availability come as the domain's names; an
 * unknown channel stays null, an unknown availability is UNKNOWN. The sale price is also the unit
 * price; the standard price, when given, is the price before discount.
 */
fun BffProductOffer.toDomain(gtin: String): Offer {
    val salePrice = prices?.salePrice?.scaledAmount ?: 0.0
    return Offer(
        identifier = OfferIdentifier(Gtin(gtin), ProductReference(cdbase.orEmpty())),
        facilityServiceId = facilityServiceId?.let { FacilityServiceId(it) },
        channelType = Offer.ChannelType.entries.firstOrNull { it.name == channelType },
        purchasingStep = purchasingStep ?: 1,
        purchasingMinimum = purchasingMin ?: 1,
        purchasingMaximum = purchasingMax ?: 0,
        availability = OfferAvailability.entries.firstOrNull { it.name == availability } ?: OfferAvailability.UNKNOWN,
        prices = Prices(
            startingPrice = prices?.standardPrice?.scaledAmount ?: salePrice,
            salePrice = salePrice,
            unitPrice = salePrice,
            pricePerUnit = prices?.unitAmount.orEmpty(),
            discountAmount = 0.0,
            loyaltyAmount = 0.0,
        ),
        discounts = emptyList(),
        businessOfferType = null,
        businessLabel = null,
        lineAmount = null,
        isBasketInError = false,
        isBasketLocked = false,
        lockedReason = "",
        fid = "",
        isOfferInError = false,
        isInProgress = false,
        userFeedback = null,
        isBonus = false,
    )
}
