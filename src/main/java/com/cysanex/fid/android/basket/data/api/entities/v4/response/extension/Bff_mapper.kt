package com.cysanex.fid.android.basket.data.api.entities.v4.response.extension

import com.cysanex.fid.android.basket.data.api.entities.bff.response.BffBasketListResponse
import com.cysanex.fid.android.domain.interactors.service.StoreId
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketErrorMessage
import com.cysanex.fid.android.domain.models.basket.BasketLoyaltyCard
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketReturnableBags
import com.cysanex.fid.android.domain.models.basket.BasketService
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.BffComputedAmounts
import com.cysanex.fid.android.domain.models.basket.EmittedCoupon
import com.cysanex.fid.android.domain.models.basket.PickingEligibility
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.offer.CategoryLimit
import com.cysanex.fid.android.domain.models.offer.Deal
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferDiscount
import com.cysanex.fid.android.domain.models.offer.OfferDiscountArticle
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.domain.models.offer.OfferMessage
import com.cysanex.fid.android.domain.models.offer.OfferPicture
import com.cysanex.fid.android.domain.models.offer.Price
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.offer.emptyPrices
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.BffProductErrors
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductLegacy
import com.cysanex.fid.android.domain.models.product.ProductPicture
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared_core.extension.orZero
import com.cysanex.fid.android.shared_core.extension.parseDateTimeOrNull
import org.joda.time.DateTime

/**
 * Yields null when BasketType.get gives no type for the raw value, so the whole basket is dropped.
 * productCount sums every offer's quantity, while quantities keeps only the last
 * quantity for a repeated GTIN.
 */
fun BffBasketListResponse.Data.BffBasket.toDomain() =
    BasketType.get(type)?.let { basketType ->
        Basket(
            amounts = getAmounts(),
            discounts = getDiscounts(),
            errorMessages = getErrorMessages(),
            facilityServiceId = FacilityServiceId(facilityServiceId ?: ""),
            isEntirelyNonFood = isFullNonFood == true,
            loyaltyCard = loyaltyCard?.let { BasketLoyaltyCard(it.id ?: "", it.type ?: "") },
            offers = getOffers(),
            bffOffers = toOffers(),
            pickingEligibility = pickingEligibility?.let { PickingEligibility(it) },
            productCount = offers?.sumOf { it.quantity.orZero() }.orZero(),
            promotionCode = getPromotionCode(),
            quantities = offers?.associate { it.gtin to it.quantity.orZero() } ?: emptyMap(),
            reference = BasketReference(id ?: ""),
            serviceType = BasketServiceType.get(serviceType),
            slot = getSlots(),
            storeId = StoreId(storeId ?: ""),
            type = basketType,
            stampsCount = stampsCount,
            services = getServices(),
            returnableBags = getReturnableBags(),
            emittedCoupon = EmittedCoupon(emittedCoupon?.ean ?: ""),
        )
    }

/**
 * Missing amounts become zero. feesPreparationAmount comes from the first DELIVERY service only.
 */
private fun BffBasketListResponse.Data.BffBasket.getAmounts() =
    BasketAmounts(
        nextThresholdDeliveryLevel = nextThresholdDeliveryLevel ?: 0,
        amountToNextDeliveryThreshold = amountToNextDeliveryThreshold?.amountWithScale.orZero(),
        bundleDiscountTotalAmount = totalBundleDiscountAmount?.amountWithScale.orZero(),
        serviceAmount = totalServiceAmount?.amountWithScale.orZero(),
        itemTotalAmount = totalOffersMonetaryAmount?.amountWithScale.orZero(),
        loyaltyTotalAmount = totalLoyaltyAmount?.amountWithScale.orZero(),
        totalBonusLoyaltyAmount = totalBonusLoyaltyAmount?.amountWithScale.orZero(),
        nextThresholdDeliveryAmount = nextThresholdDeliveryAmount?.amountWithScale.orZero(),
        feesPreparationAmount = services?.firstOrNull { it.id == "DELIVERY" }?.serviceAmount?.amountWithScale.orZero(),
        storeRemainAmount = storeRemainedAmount?.amountWithScale.orZero(),
        totalMonetaryAmountIncludingTaxes = totalMonetaryAmountIncludingTaxes?.amountWithScale.orZero(),
        totalInflatedMonetaryAmount = totalInflatedMonetaryAmountIncludingTaxes?.amountWithScale.orZero(),
        totalCouponAmount = totalCouponAmount?.amountWithScale.orZero(),
        discountTotalAmount = totalDiscountAmount?.amountWithScale.orZero(),
        totalUnrestrictedMonetaryAmountIncludingTaxes = totalUnrestrictedMonetaryAmountIncludingTaxes?.amountWithScale.orZero()
    )

/**
 * Reads unscaledAmount, not the amountWithScale used by getAmounts, so these totals keep the raw
 * integer amount; a missing block or field gives 0.
 */
private fun BffBasketListResponse.Data.BffBasket.getBffComputedAmounts() =
    BffComputedAmounts(
        totalMonetaryAmountIncludingTaxesWithoutReturnableBagsInCents = bffComputedAmounts?.totalMonetaryAmountIncludingTaxesWithoutReturnableBags?.unscaledAmount.orZero(),
        totalInflatedMonetaryAmountIncludingTaxesWithoutReturnableBagsInCents = bffComputedAmounts?.totalInflatedMonetaryAmountIncludingTaxesWithoutReturnableBags?.unscaledAmount.orZero(),
    )

// Keeps one non-bonus discount per mandate id, carrying the totals of every discount sharing that id
private fun BffBasketListResponse.Data.BffBasket.getDiscounts() =
    discounts
        ?.map { it.toDomain() }
        ?.let { discounts ->
            discounts
                .filterNot { it.isBonus }
                .distinctBy { it.mandateId }
                .map { it.copy(
                    amount = discounts.amountByMandateId(it.mandateId),
                    quantityOfTriggeredDiscount = discounts.quantityByMandateId(it.mandateId),
                    triggerArticles = discounts.articlesByMandateId(it.mandateId)
                ) }
        }
        .orEmpty()

/**
 * Produces one BasketErrorMessage per raw entry, in response order, with each missing code,
 * message or type replaced by an empty string; a null list gives an empty list.
 */
private fun BffBasketListResponse.Data.BffBasket.getErrorMessages() =
    errorMessages
        ?.map { BasketErrorMessage(
            code = it.errorCode ?: "",
            message = it.message ?: "",
            type = it.type ?: ""
        ) }
        .orEmpty()

/**
 * Legacy mapping: the discount is the first one whose type string equals an OfferDiscountType
 * constant name, with no date check, unlike toOffers. Most flags below are fixed values rather
 * than read from the response.
 */
@Deprecated("Will be removed with the OfferLegacy object")
private fun BffBasketListResponse.Data.BffBasket.getOffers() =
    offers
        ?.map { offer ->
            val discount = offer.prices?.discounts
                ?.firstOrNull { discount -> OfferDiscountType.values().any { it.name == discount.type } }
            // maxSellingQuantity is the smaller of purchasingMax and qtyToSell among those
            // present: max 10 and qtyToSell 4 give 4, only max 10 gives 10, neither gives 0. The
            // step defaults to 0 here but to 1 in toOffers.
            OfferLegacy(
                id = OfferIdentifier(
                    gtin = Gtin(offer.gtin),
                    cdbase = ProductReference(offer.cdbase ?: "")
                ),
                categoryLimit = offer.categoryLimit?.let { CategoryLimit(it.label ?: "", (it.value ?: 0).toLong(), it.unit ?: "") },
                discount = discount?.toDomain(),
                discountPromoCode = null,
                incrementQuantity = offer.purchasingStep ?: 0,
                maxSellingQuantity = listOfNotNull(offer.purchasingMax, offer.qtyToSell).minOrNull() ?: 0,
                minSellingQuantity = offer.purchasingMin ?: 0,
                messages = offer.messages?.map { OfferMessage(it.code.orEmpty(), it.message.orEmpty()) }.orEmpty(),
                prices = offer.prices?.run {
                    // When no discount matched, discount?.mandateId.toString() runs toString on
                    // null and yields the text "null" as the Deal id. filteredLoyaltyAmount has no
                    // fallback here, unlike toOffers.
                    Prices(
                        startingPrice = linePrice?.amountWithScale.orZero(),
                        salePrice = salePrice?.amountWithScale.orZero(),
                        unitPrice =  unitPrice?.amountWithScale.orZero(),
                        pricePerUnit = standardPricePerMeasure?.formatted.orEmpty(),
                        discountAmount = discountAmount?.amountWithScale.orZero(),
                        loyaltyAmount = loyaltyAmount?.amountWithScale.orZero(),
                        filteredLoyaltyAmount = filteredLoyaltyAmount?.amountWithScale.orZero(),
                        deal = Deal(discount?.mandateId.toString(), discount?.bundle)
                    )
                } ?:  emptyPrices(),
                promo = null,
                priceDiscountAmount = discount?.discountAmount?.amountWithScale,
                offerTotalAmount = offer.offerTotalAmount?.amountWithScale,
                product = offer.getLegacyProduct(),
                quantity = offer.quantity ?: 0,
                isSyncingInBasket = false,
                isInShoppingList = false,
                isSyncingInShoppingList = false,
                isVariableWeight = false,
                availability = OfferAvailability.AVAILABLE,
                isPurchasable = true,
                isIncontournable = false,
                freshnessGaranteed = null,
                isSponsored = false,
                labelHighLight = "",
                isDigitalCard = offer.isDigitalCard == true,
                flags = emptyList()
            )
        }
        .orEmpty()

/**
 * Only discounts carrying both a start and an end date are candidates. Among them, the first whose
 * type equals an OfferDiscountType name is picked, so the same raw offer can get a different
 * discount than in getOffers.
 */
private fun BffBasketListResponse.Data.BffBasket.toOffers() =
    offers?.map { offer ->
        val discount = offer.prices?.discounts
            ?.filter { it.startDate != null && it.endDate != null }
            ?.firstOrNull { candidate -> OfferDiscountType.values().any { it.name == candidate.type } }
        // The discounts list always holds exactly one Discount, even when nothing was picked; it
        // then has type TA, an empty label and zero amounts. Price values take toInt of the scaled
        // amount, which truncates toward zero, so 1.99 becomes 1. Any exception while parsing a
        // date gives DateTime.now() instead.
        Offer(
            identifier = OfferIdentifier(
                gtin = Gtin(offer.gtin),
                cdbase = ProductReference(offer.cdbase ?: ""),
            ),
            facilityServiceId = facilityServiceId?.let { FacilityServiceId(it) },
            channelType = BasketServiceType.values().find { it.name == serviceType }.let { basketServiceType ->
                when (basketServiceType) {
                        // serviceType is matched against enum names with find rather than
                        // BasketServiceType.get, and both DELIVERY and DRIVE map to the same
                        // DRIVE_CLCV channel.
                        BasketServiceType.DELIVERY -> Offer.ChannelType.DRIVE_CLCV
                        BasketServiceType.DRIVE -> Offer.ChannelType.DRIVE_CLCV
                        BasketServiceType.HOME_DELIVERY_NAL -> Offer.ChannelType.HOME_DELIVERY_NAL
                        BasketServiceType.EXPRESS_DELIVERY -> Offer.ChannelType.EXPRESS_DELIVERY
                        // UNKNOWN and a serviceType that matches no enum name both leave
                        // channelType null.
                        BasketServiceType.UNKNOWN -> null
                        null -> null
                }
            },
            purchasingStep = offer.purchasingStep ?: 1,
            purchasingMinimum = offer.purchasingMin ?: 0,
            purchasingMaximum = offer.purchasingMax ?: Int.MAX_VALUE,
            availability = OfferAvailability.AVAILABLE,
            prices = offer.prices?.run {
                // Falls back to loyaltyAmount when filteredLoyaltyAmount is absent: filtered null
                // and loyalty 3.5 give 3.5 for both fields, while the legacy mapping would give 0.
                val filteredAmount = filteredLoyaltyAmount ?: loyaltyAmount
                Prices(
                    startingPrice = linePrice?.amountWithScale.orZero(),
                    salePrice = salePrice?.amountWithScale.orZero(),
                    unitPrice =  unitPrice?.amountWithScale.orZero(),
                    pricePerUnit = standardPricePerMeasure?.formatted.orEmpty(),
                    discountAmount = discountAmount?.amountWithScale.orZero(),
                    loyaltyAmount = loyaltyAmount?.amountWithScale.orZero(),
                    filteredLoyaltyAmount = filteredAmount?.amountWithScale.orZero(),
                )
            } ?:  emptyPrices(),
            discounts = listOf(
                Discount(
                    type = PromoType.values().find { promoType -> promoType.name == discount?.type } ?: PromoType.TA,
                    label = discount?.label ?: "",
                    bundle = discount?.bundle,
                    discountAmount = Price(discount?.discountAmount?.amountWithScale.orZero().toInt()),
                    startingPrice = null,
                    displayPrice = Price(offer.prices?.salePrice?.amountWithScale.orZero().toInt()),
                    forcedPrice = Price(discount?.forcedPrice?.amountWithScale.orZero().toInt()),
                    bundleSalePrice = null,
                    bundleBasePrice = null,
                    forcedDescription = null,
                    startDate = try { DateTime.parse(discount?.startDate) } catch (e: Exception) { DateTime.now() },
                    endDate = try { DateTime.parse(discount?.endDate) } catch (e: Exception) { DateTime.now() },
                    isMixed = false,
                    isBundle = discount?.bundle != null,
                    gtins = offer.subOffers?.map { Gtin(it.gtin) } ?: emptyList()
                )
            ),
            businessOfferType = discount?.type,
            businessLabel = discount?.label,
            lineAmount = offer.offerTotalAmount?.amountWithScale,
            isBasketInError = false,
            isBasketLocked = false,
            lockedReason = "",
            fid = "",
            isOfferInError = false,
            isInProgress = false,
            userFeedback = null,
            isBonus = false,
            errorMessages = errorMessages?.map { BffProductErrors.NO_ERROR } ?: emptyList(),
            messages = offer.messages?.map { OfferMessage(code = it.code ?: "", message = it.message ?: "") } ?: emptyList(),
            pictures = offer.pictures?.mapNotNull { picture ->
                val path = picture.path
                // Unlike getLegacyProduct, which fills gaps, a picture lacking either its order or
                // its path is dropped entirely here.
                val order = picture.order
                if (order != null && path != null) {
                    OfferPicture(url = path, order = order)
                } else null
            }.orEmpty(),
            categoryLimit = offer.categoryLimit?.let {
                // The raw limit value is converted to Long, with a missing value giving 0; label
                // and unit default to empty strings.
                CategoryLimit(
                    label = it.label ?: "",
                    value = (it.value ?: 0).toLong(),
                    unit = it.unit ?: ""
                )
            },
            quantity = offer.quantity ?: 0,
            quantityInBasket = offer.qtyToSell ?: 0,
            subOffers = offer.subOffers?.map { it.gtin },
            isDigitalCard = offer.isDigitalCard == true,
            soldByCarrefour = isFullNonFood == true
        )
    }.orEmpty()

/**
 * Always returns a BasketSlot, even without slotInfo; then the id and dates are empty strings and
 * isBooked is false. Begin and end dates stay as raw strings.
 */
private fun BffBasketListResponse.Data.BffBasket.getSlots() =
    BasketSlot(
        ref = SlotId(slotInfo?.slotId ?: ""),
        beginDate = slotInfo?.slotDateBegin ?: "",
        endDate = slotInfo?.slotDateEnd ?: "",
        isBooked = slotInfo?.isSlotBooked == true,
        sliceId = slotInfo?.slotSliceId ?: ""
    )

/**
 * Takes the first raw discount with a non-empty promoCode whose scaled amount is not 0.0. A
 * missing amount compares as null != 0.0, so it passes the filter and ends up as amount 0. Returns
 * null when nothing qualifies.
 */
private fun BffBasketListResponse.Data.BffBasket.getPromotionCode() =
    discounts
        ?.firstOrNull { it.amount?.amountWithScale != 0.0 && !it.promoCode.isNullOrEmpty() }
        ?.let {
            // discountType goes through OfferDiscountType.get on the raw type string.
            BasketPromotionCode(
                amount = it.amount?.amountWithScale.orZero(),
                name = it.promoCode ?: "",
                discountType = OfferDiscountType.get(it.type)
            )
        }

/**
 * Keeps only DELIVERY services whose label is exactly a DeliveryCode constant name. Every other
 * service, and any DELIVERY entry failing those checks, is left out.
 */
private fun BffBasketListResponse.Data.BffBasket.getServices() =
    services
        ?.mapNotNull { service ->
            if (service.id == "DELIVERY") {
                // A DELIVERY service without a label is skipped rather than mapped with a default
                // code.
                val label = service.label ?: return@mapNotNull null
                // valueOf throws for an unknown name; runCatching turns that into null so the
                // entry is skipped.
                val serviceCode = runCatching { DeliveryCode.valueOf(label) }.getOrNull() ?: return@mapNotNull null
                BasketService.BasketDeliveryService(
                    id = "DELIVERY",
                    deliveryCode = serviceCode
                )
            } else null
        }
        .orEmpty()

/**
 * Uses the first RETURNABLE_BAGS service that has at least one item, and reads only that service's
 * first item. Extra items are ignored, and the result is null when no such service exists.
 */
private fun BffBasketListResponse.Data.BffBasket.getReturnableBags() =
    services
        ?.firstOrNull { it.id == "RETURNABLE_BAGS" && !it.items.isNullOrEmpty() }
        ?.let { BasketReturnableBags(
            quantity = it.items?.firstOrNull()?.quantity ?: 0,
            unitPrice = it.items?.firstOrNull()?.unitPrice?.amountWithScale ?: 0.0,
        ) }

/**
 * Pictures are sorted by order, with a null order sorting first, and a missing order is then
 * replaced by the picture's position after sorting: orders 2, null, 1 become 0, 1, 2. A null price
 * per unit turns into the text "null" through toString.
 */
private fun BffBasketListResponse.Data.BffBasket.Offer.getLegacyProduct() =
    ProductLegacy(
        gtin = Gtin(gtin),
        category = null,
        flagsSortedByListPriority = emptyList(),
        images = pictures?.sortedBy { it.order }?.mapIndexed { index, picture -> ProductPicture(path = picture.path ?: "", order = picture.order ?: index) }.orEmpty(),
        nutriScore = null,
        origin = "",
        packaging = "",
        ref = ProductReference(cdbase ?: ""),
        name = name ?: "",
        pricePerVolume = prices?.standardPricePerMeasure?.pricePerUnitValue?.amountWithScale.toString(),
        pricePerVolumeUnit = prices?.standardPricePerMeasure?.unitMeasure ?: "",
        format = "",
        storageMode = null,
        warningAdvices = null,
        consumerAdvice = null,
        serviceCenterContact = null,
        informationFlagFormat = null,
        fullDescription = null,
        ecoScore = null,
        composition = null,
        nutritional = emptyList(),
        alcoholByVolumeLabel = null,
        isNotFood = isNonFood == true,
        brand = "",
        containAlcohol = false
    )

/**
 * Offer-level counterpart of the basket discount mapping below, used for the legacy offer
 * discount. Missing amounts, bundle and quantities become 0, missing strings become empty, and a
 * missing mandateId becomes 0.
 */
private fun BffBasketListResponse.Data.BffBasket.Offer.Prices.BffDiscount.toDomain() =
    OfferDiscount(
        amount = discountAmount?.amountWithScale.orZero(),
        bundle = bundle.orZero(),
        dateBegin = startDate ?: "",
        dateEnd = endDate ?: "",
        forcedPrice = forcedPrice?.amountWithScale.orZero(),
        label = label ?: "",
        type = OfferDiscountType.get(type),
        mandateId = mandateId ?: 0L,
        quantityOfTriggeredDiscount = quantityOfTriggeredDiscount ?: 0,
        triggerArticles = triggerArticles?.map { OfferDiscountArticle(Gtin(it.gtin ?: ""), it.quantity.orZero()) }.orEmpty(),
        isBonus = isBonus == true
    )


/**
 * A missing mandateId becomes 0, so getDiscounts groups every such discount under mandate 0 and
 * sums them together. getDiscounts drops bonus entries before it dedupes by mandateId, so a
 * mandate whose first entry is a bonus keeps its non-bonus entries.
 */
private fun BffBasketListResponse.Data.BffBasket.BffDiscount.toDomain() =
    OfferDiscount(
        amount = amount?.amountWithScale.orZero(),
        bundle = bundle.orZero(),
        dateBegin = startDate ?: "",
        dateEnd = endDate ?: "",
        forcedPrice = forcedPrice?.amountWithScale.orZero(),
        label = label ?: "",
        type = OfferDiscountType.get(type),
        mandateId = mandateId ?: 0L,
        quantityOfTriggeredDiscount = quantityOfTriggeredDiscount ?: 0,
        triggerArticles = triggerArticles?.map { OfferDiscountArticle(Gtin(it.gtin ?: ""), it.quantity ?: 0) }.orEmpty(),
        isBonus = isBonus == true
    )

/**
 * Joins the trigger articles of every discount with this mandate id, bonus ones included, keeping
 * only the first article seen per GTIN. If two entries list GTIN X with quantities 2 and 3, the
 * result has X with 2.
 */
private fun List<OfferDiscount>.articlesByMandateId(mandateId: Long?) =
    this
        .filter { mandateId != null && it.mandateId == mandateId }
        .flatMap { it.triggerArticles }
        .distinctBy { it.gtin }

/**
 * Sums triggered quantities over every discount with this mandate id, bonus entries included, so
 * quantities 1 and 2 give 3.
 */
private fun List<OfferDiscount>.quantityByMandateId(mandateId: Long?) =
    this
        .filter { mandateId != null && it.mandateId == mandateId }
        .sumOf { it.quantityOfTriggeredDiscount }

/**
 * Unlike the quantity and article helpers, bonus entries are excluded here: non-bonus 1.5 and 2.0
 * plus a bonus 0.5 give 3.5.
 */
private fun List<OfferDiscount>.amountByMandateId(mandateId: Long?) =
    this
        .filter { mandateId != null && it.mandateId == mandateId && !it.isBonus }
        .sumOf { it.amount.orZero() }
