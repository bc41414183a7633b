package com.cysanex.fid.android.basket.data.api.entities.v4.response.extension

import com.cysanex.fid.android.basket.data.api.entities.v4.response.BasketDiscountResponse
import com.cysanex.fid.android.basket.data.api.entities.v4.response.BasketOfferResponse
import com.cysanex.fid.android.basket.data.api.entities.v4.response.BasketResponse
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

import kotlin.math.absoluteValue
import kotlin.math.min

import org.joda.time.DateTime

private const val RD_PASS = "RD_PASS"

/**
 * Yields a Basket only when BasketType.get resolves the response type. Every other field has a
 * default, so an unknown type is the only reason this returns null.
 */
fun BasketResponse.toDomain(): Basket? {
	val basketType = BasketType.get(this.type) ?: return null
	return Basket(
		amounts = getAmounts(),
		discounts = getDiscounts(),
		errorMessages = getErrorMessages(),
		facilityServiceId = FacilityServiceId(facilityServiceId ?: ""),
		isFullNonFoodBasket = this.isFullNonFood ?: false,
		loyaltyCard = this.loyaltyCard?.let {
			// The loyalty card is null when the response has none. When the card is present, a
			// missing id or type becomes an empty string.
			BasketLoyaltyCard(
				id = it.id ?: "",
				type = it.type ?: ""
			)
		},
		offers = getOffers(),
		newOffers = this.toOffers(),
		pickingEligibility = pickingEligibility?.let { PickingEligibility(it) },
		productCount = getProductCount(),
		promotionCode = getPromotionCode(),
		quantities = getQuantities(),
		reference = BasketReference(
			id = this.id ?: ""
		),
		serviceType = BasketServiceType.get(this.serviceType),
		slot = getSlot(),
		storeId = StoreId(
			value = this.storeId ?: ""
		),
		type = basketType,
		stampsCount = stampsCount,
		basketServices = getServices(),
		returnableBags = getReturnableBags(),
		emittedCoupon = getEmittedCoupon()
	)
}

/**
 * Builds the legacy offer list in the same order as the response offers. A basket without an
 * offers list gives an empty list.
 */
@Deprecated("Will be removed with the OfferLegacy object")
private fun BasketResponse.getOffers(): List<OfferLegacy> {
	return this.offers?.map { offer ->
		val discount = offer.prices?.discounts?.firstOrNull { OfferDiscountType.entries.map { v -> v.name }.contains(it.type) }
		OfferLegacy(
			identifier = OfferIdentifier(
				Gtin(offer.gtin),
				ProductReference(offer.cdbase ?: "")
			),
			categoryLimit = offer.categoryLimit?.let {
				CategoryLimit(
					it.label ?: "",
					it.value ?: 0,
					it.unit ?: ""
				)
			},
			discount = discount?.toDomain(),
			null,
			purchasingStep = offer.purchasingStep ?: 0,
			purchasingMax = when {
				// Takes the tighter of the two limits when both exist, and otherwise whichever one
				// is present. For example, purchasingMax 10 and qtyToSell 4 give 4, and both null
				// give 0.
				offer.purchasingMax == null && offer.qtyToSell == null -> null
				offer.purchasingMax == null -> offer.qtyToSell
				offer.qtyToSell == null -> offer.purchasingMax
				else -> min(offer.purchasingMax!!, offer.qtyToSell!!)
			} ?: 0,
			purchasingMin = offer.purchasingMin ?: 0,
			messages = offer.messages?.map {
				OfferMessage(
					it.code ?: "",
					it.message ?: ""
				)
			} ?: emptyList(),
			prices = offer.prices?.let {
				// When no discount was picked, discount?.mandateId.toString() yields the text
				// "null" for the deal id, and isBundle stays null. Missing price components become
				// 0.00.
				Prices(
					linePrice = it.linePrice?.amountWithScale() ?: 0.00,
					salePrice = it.salePrice?.amountWithScale() ?: 0.00,
					unitPrice = it.unitPrice?.amountWithScale() ?: 0.00,
					standardPricePerMeasure = it.standardPricePerMeasure?.formatted() ?: "",
					discountAmount = it.discountAmount?.amountWithScale() ?: 0.00,
					loyaltyAmount = it.loyaltyAmount?.amountWithScale() ?: 0.00,
					filteredLoyaltyAmount = it.filteredLoyaltyAmount?.amountWithScale() ?: 0.00,
					deal = Deal(
						id = discount?.mandateId.toString(),
						isBundle = discount?.bundle
					)
				)
			} ?: emptyPrices(),
			null,
			discountAmount = discount?.discountAmount?.amountWithScale(),
			offerTotalAmount = offer.offerTotalAmount?.amountWithScale(),
			product = offer.getProduct(),
			quantity = offer.quantity ?: 0,
			false,
			false,
			false,
			false,
			availability = OfferAvailability.AVAILABLE,
			isOffsaleProduct = false,
			isFullBio = false,
			errorMessages = null,
			isOnLoyalty = false,
			salesUnit = "",
			isDigitalCard = offer.isDigitalCard,
			linkedGtins = emptyList(),
			subOfferGtins = offer.subOffers?.map { it.gtin }
		)
	} ?: emptyList()
}

/**
 * Maps gtin to quantity with associate, so if two offers share a gtin the later offer's quantity
 * wins. A missing quantity counts as 0.
 */
private fun BasketResponse.getQuantities(): Map<String, Int> {
	return offers?.associate {
		it.gtin to (it.quantity ?: 0)
	}.orEmpty()
}

/**
 * Sums quantities over every offer, including offers with duplicate gtins. For example, offers
 * with quantities 2, 3 and null give 5.
 */
private fun BasketResponse.getProductCount(): Int {
	return offers?.sumOf { it.quantity ?: 0 } ?: 0
}

/**
 * Uses the first RETURNABLE_BAGS service that has at least one item, and reads quantity and unit
 * price from its first item only. Returns null when there is no such service.
 */
private fun BasketResponse.getReturnableBags(): BasketReturnableBags? {
	return services
		?.firstOrNull { it.id == "RETURNABLE_BAGS" && it.items.isNotEmpty() }
		?.let {
			BasketReturnableBags(
				quantity = it.items.firstOrNull()?.quantity ?: 0,
				unitPrice = it.items.firstOrNull()?.unitPrice?.amountWithScale() ?: 0.00
			)
		}
}

/**
 * Selects the first discount that carries a non-empty promoCode and whose scaled amount is not
 * exactly 0.0.
 */
private fun BasketResponse.getPromotionCode(): BasketPromotionCode? {
	return this.discounts
		?.firstOrNull {
			// A null discountAmount compares as not equal to 0.0, so such a discount can still be
			// chosen, and its amount then becomes 0.0.
			if (it.discountAmount?.amountWithScale() == 0.0) return@firstOrNull false

			return@firstOrNull !it.promoCode.isNullOrEmpty()
		}
		?.let {
			BasketPromotionCode(
				code = it.promoCode ?: "",
				discountAmount = it.discountAmount?.amountWithScale() ?: 0.0,
				type = OfferDiscountType.get(it.type)
			)
		}
}

/**
 * Always returns a slot. When slotInfo is missing, the id and dates are empty strings and isBooked
 * is false.
 */
private fun BasketResponse.getSlot(): BasketSlot {
	return BasketSlot(
		id = SlotId(this.slotInfo?.slotId ?: ""),
		slotDateBegin = this.slotInfo?.slotDateBegin ?: "",
		slotDateEnd = this.slotInfo?.slotDateEnd ?: "",
		isBooked = this.slotInfo?.isSlotBooked ?: false,
		slotSliceId = this.slotInfo?.slotSliceId ?: ""
	)
}

/**
 * Pictures are sorted by order, and a null order sorts ahead of numbered ones. A picture without
 * an order takes its index in the sorted list: orders [2, null, 1] produce 0, 1, 2. A missing
 * price per unit is turned into the text "null" by toString.
 */
private fun BasketOfferResponse.getProduct(): ProductLegacy {
	return ProductLegacy(
		gtin = Gtin(this.gtin),
		null,
		emptyList(),
		pictures = this.pictures?.sortedBy { it.order }?.mapIndexed { index, it ->
			ProductPicture(
				url = it.path ?: "",
				order = it.order ?: index
			)
		} ?: emptyList(),
		null,
		"",
		"",
		reference = ProductReference(this.cdbase ?: ""),
		name = this.name ?: "",
		standardPricePerMeasure = this.prices?.standardPricePerMeasure?.pricePerUnitValue?.amountWithScale().toString(),
		standardUnitMeasure = this.prices?.standardPricePerMeasure?.unitMeasure ?: "",
		"",
		null,
		null,
		null,
		null,
		null,
		null,
		brand = null,
		packaging = null,
		goodForNationalId = emptyList(),
		nutriScore = null,
		isNonFoodBasket = this.isNonFood,
		salesUnit = "",
		isBio = false,
	)
}

/**
 * Gathers the trigger articles of every discount in the mandate and keeps the first article seen
 * for each gtin. A null mandateId matches nothing and gives an empty list.
 */
private fun List<OfferDiscount>.articlesByMandateId(mandateId: Long?): List<OfferDiscountArticle> {
	return filter { mandateId != null && it.mandateId == mandateId }
		.map { it.triggerArticles }
		.flatten()
		.distinctBy { it.gtin }
}

/**
 * Adds up the amounts of the mandate's non-bonus entries only. Bonus entries still count toward
 * the quantity in quantityByMandateId.
 */
private fun List<OfferDiscount>.amountByMandateId(mandateId: Long?): Double {
	return filter {
		mandateId != null
				&& it.mandateId == mandateId
				&& !it.isBonus
	}.sumOf { it.amount.orZero() }
}

/**
 * Sums the triggered quantities of every entry in the mandate, bonus entries included.
 */
private fun List<OfferDiscount>.quantityByMandateId(mandateId: Long?): Int {
	return filter { mandateId != null && it.mandateId == mandateId }
		.sumOf { it.quantityOfTriggeredDiscount }
}

/**
 * Keeps the first discount for each mandateId and drops the mandate entirely if that first entry
 * is a bonus, because distinctBy runs before the filter. The kept entry's amount, articles and
 * quantity are then replaced by totals over all entries of that mandate. For example, entries of
 * 1.5, 2.0 and a bonus of 0.5 give an amount of 3.5.
 */
private fun BasketResponse.getDiscounts(): List<OfferDiscount> {
	return discounts?.map { it.toDomain() }?.let { discounts ->
		discounts.distinctBy { it.mandateId }
			.filter { !it.isBonus }
			.map { discount ->
				discount.copy(
					amount = discounts.amountByMandateId(discount.mandateId),
					triggerArticles = discounts.articlesByMandateId(discount.mandateId),
					quantityOfTriggeredDiscount = discounts.quantityByMandateId(discount.mandateId),
				)
			}
	}.orEmpty()
}

/**
 * Each error keeps its position, and missing code, message or type fields become empty strings.
 */
private fun BasketResponse.getErrorMessages(): List<BasketErrorMessage> {
	return errorMessages?.map {
		BasketErrorMessage(
			errorCode = it.errorCode ?: "",
			message = it.message ?: "",
			type = it.type ?: ""
		)
	}.orEmpty()
}

/**
 * The before, beforeTax and inflated fields take raw unscaled amounts, while after, inflatedAfter
 * and the others take scaled amounts. couponAmount is fixed at 0.0, and
 * unrestrictedTotalAmountIncludingTaxes stays null when absent.
 */
private fun BasketResponse.getAmounts(): BasketAmounts {
	return BasketAmounts(
		nextThreshold = this.nextThresholdDeliveryLevel ?: 0,
		amountToNextThreshold = this.amountToNextDeliveryThreshold?.amountWithScale().orZero(),
		bundleDiscountAmount = this.totalBundleDiscountAmount?.amountWithScale().orZero(),
		couponAmount = 0.0,
		serviceAmount = this.totalServiceAmount?.amountWithScale().orZero(),
		totalOffersDiscountAmount = this.totalOffersMonetaryAmount?.amountWithScale().orZero(),
		totalLoyaltyAmount = this.totalLoyaltyAmount?.amountWithScale().orZero(),
		totalBonusLoyaltyAmount = this.totalBonusLoyaltyAmount?.amountWithScale().orZero(),
		nextThresholdAmount = this.nextThresholdDeliveryAmount?.amountWithScale().orZero(),
		deliveryAmount = this.services?.firstOrNull {
			// The delivery amount comes from the first DELIVERY service only, and is 0 when there
			// is none. The RD pass amount just below is made non-negative with absoluteValue.
			it.id == "DELIVERY"
		}?.serviceAmount?.amountWithScale().orZero(),
		amountToStore = this.storeRemainedAmount?.amountWithScale().orZero(),
		beforeTax = this.totalMonetaryAmountIncludingTaxesWithoutServices?.unscaledAmount.orZero(),
		before = totalMonetaryAmountIncludingTaxes?.unscaledAmount.orZero(),
		after = totalMonetaryAmountIncludingTaxes?.amountWithScale().orZero(),
		finalAmount = totalOffersMonetaryAmount?.amountWithScale().orZero(),
		couponDragAmount = totalCouponAmount?.amountWithScale().orZero(),
		inflated = totalInflatedMonetaryAmountIncludingTaxes?.unscaledAmount.orZero(),
		inflatedAfter = totalInflatedMonetaryAmountIncludingTaxes?.amountWithScale().orZero(),
		rdPassDiscountAmount = totalRdPassDiscountAmount?.unscaledAmount?.absoluteValue.orZero(),
		unrestrictedTotalAmountIncludingTaxes = totalUnrestrictedMonetaryAmountIncludingTaxes?.amountWithScale()
	)
}

/**
 * Only DELIVERY services survive; every other service is dropped by mapNotNull.
 */
private fun BasketResponse.getServices(): List<BasketService> {
	return services?.mapNotNull { service ->
		val deliveryMode = service.label

		when {
			// runCatching absorbs the exception that valueOf throws for a label that names no
			// DeliveryCode constant. Such a service is dropped instead of failing the whole
			// mapping.
			service.id == "DELIVERY" && deliveryMode != null && runCatching { DeliveryCode.valueOf(deliveryMode) }.isSuccess -> {
				BasketService.BasketDeliveryService(
					id = "DELIVERY",
					deliveryCode = DeliveryCode.valueOf(deliveryMode),
					serviceAmount = service.serviceAmount?.unscaledAmount ?: 0,
					0,
					0,
					null,
					null
				)
			}
			else -> null
		}
	}.orEmpty()
}

/**
 * Always returns a coupon object, with an empty ean when the response has no emitted coupon.
 */
private fun BasketResponse.getEmittedCoupon(): EmittedCoupon {
	return EmittedCoupon(emittedCoupon?.ean ?: "")
}

/**
 * A missing mandateId becomes 0, so in getDiscounts every discount without one falls into the same
 * mandate group. Other missing fields default to zero, empty text or false.
 */
private fun BasketDiscountResponse.toDomain(): OfferDiscount {
	return OfferDiscount(
		amount = discountAmount?.amountWithScale().orZero(),
		bundle = bundle ?: 0,
		startDate = startDate ?: "",
		endDate = endDate ?: "",
		forcedPrice = forcedPrice?.amountWithScale().orZero(),
		label = label ?: "",
		type = OfferDiscountType.get(this.type),
		mandateId = mandateId ?: 0,
		quantityOfTriggeredDiscount = quantityOfTriggeredDiscount ?: 0,
		triggerArticles = triggerArticles?.map {
			OfferDiscountArticle(
				gtin = Gtin(it.gtin ?: ""),
				quantity = it.quantity ?: 0
			)
		} ?: emptyList(),
		isBonus = isBonus ?: false
	)
}

/**
 * Builds the newer Offer list in response order. Unlike the legacy mapping, step defaults to 1 and
 * max defaults to Int.MAX_VALUE, and max ignores qtyToSell, which is passed separately as
 * filteredQuantityLimit.
 */
private fun BasketResponse.toOffers(): List<Offer> {
	return this.offers
		?.map {
			// Only discounts with both a start and an end date are considered, and the first whose
			// type names an OfferDiscountType entry is used.
			val discount = it.prices?.discounts
				?.filter { discount -> discount.startDate != null && discount.endDate != null }
				?.firstOrNull { discount -> OfferDiscountType.entries.map { v -> v.name }.contains(discount.type) }
			// Each offer always gets exactly one Discount, even when no discount was picked; its
			// promo type then falls back to PromoType.TA. Its prices are scaled amounts truncated
			// by toInt, so 2.99 becomes 2. errorMessages holds one NO_ERROR for each basket error.
			Offer(
				identifier = OfferIdentifier(
					Gtin(it.gtin),
					ProductReference(it.cdbase ?: "")
				),
				facilityServiceId = this.facilityServiceId?.let { FacilityServiceId(it) },
				channelType = when (BasketServiceType.entries.find { bt -> bt.name == this.serviceType }) {
					// DELIVERY and DRIVE baskets share the DRIVE_CLCV channel. An UNKNOWN or
					// unmatched service type leaves the channel null.
					BasketServiceType.DELIVERY, BasketServiceType.DRIVE -> Offer.ChannelType.DRIVE_CLCV
					BasketServiceType.HOME_DELIVERY_NAL -> Offer.ChannelType.HOME_DELIVERY_NAL
					BasketServiceType.EXPRESS_DELIVERY -> Offer.ChannelType.EXPRESS_DELIVERY
					BasketServiceType.UNKNOWN -> null
					null -> null
				},
				step = it.purchasingStep ?: 1,
				min = it.purchasingMin ?: 0,
				max = it.purchasingMax ?: Int.MAX_VALUE,
				availability = OfferAvailability.AVAILABLE,
				prices = if (it.prices != null) {
					Prices(
						linePrice = it.prices.linePrice?.amountWithScale().orZero(),
						salePrice = it.prices.salePrice?.amountWithScale().orZero(),
						unitPrice = it.prices.unitPrice?.amountWithScale().orZero(),
						standardPricePerMeasure = it.prices.standardPricePerMeasure?.formatted() ?: "",
						discountAmount = it.prices.discountAmount?.amountWithScale().orZero(),
						loyaltyAmount = it.prices.loyaltyAmount?.amountWithScale().orZero(),
						// Falls back to the loyalty amount when no filtered amount is given
						filteredLoyaltyAmount = (it.prices.filteredLoyaltyAmount ?: it.prices.loyaltyAmount)
							?.amountWithScale().orZero()
					)
				} else {
					emptyPrices()
				},
				discounts = listOf(
					Discount(
						PromoType.entries.find { value -> value.name == discount?.type }
							?: PromoType.TA,
						label = discount?.label ?: "",
						bundle = discount?.bundle,
						price = Price((discount?.discountAmount?.amountWithScale() ?: 0.0).toInt()),
						standardPricePerMeasure = Price((it.prices?.standardPricePerMeasure?.pricePerUnitValue?.amountWithScale() ?: 0.0).toInt()),
						Price((it.prices?.salePrice?.amountWithScale() ?: 0.0).toInt()),
						Price((discount?.forcedPrice?.amountWithScale() ?: 0.0).toInt()),
						null,
						null,
						null,
						startDate = try {
							// If parsing throws, for example for a missing or malformed date, the
							// current time is used instead.
							DateTime.parse(discount?.startDate)
						} catch (ex: Exception) {
							DateTime.now()
						},
						endDate = try {
							// The end date follows the same rule, so a discount without a parsable
							// end date appears to end at the moment of mapping.
							DateTime.parse(discount?.endDate)
						} catch (ex: Exception) {
							DateTime.now()
						},
						bio = false,
						isBundle = discount?.bundle != null,
						subOfferGtins = it.subOffers?.map { subOffer -> Gtin(subOffer.gtin) } ?: emptyList()
					)
				),
				promoInfo = discount?.label,
				promoType = discount?.type,
				amount = it.offerTotalAmount?.amountWithScale(),
				bio = false,
				scannable = false,
				"",
				"",
				isLocked = false,
				categoryMessage = false,
				lockingMessage = null,
				isFullNonFoodBasket = this.isFullNonFood ?: false,
				isOnLoyalty = false,
				errorMessages = this.errorMessages?.map { BffProductErrors.NO_ERROR } ?: emptyList(),
				messages = it.messages?.map {
					// Offer messages keep their response order, and a missing code or text becomes
					// an empty string.
					OfferMessage(
						it.code ?: "",
						it.message ?: ""
					)
				} ?: emptyList(),
				categoryLimit = it.categoryLimit?.let { limit ->
					CategoryLimit(
						limit.label ?: "",
						limit.value ?: 0,
						limit.unit ?: ""
					)
				},
				inStoreQuantityLimit = it.quantity ?: 0,
				filteredQuantityLimit = it.qtyToSell ?: 0,
				linkedGtins = it.subOffers?.map { subOffer -> subOffer.gtin },
				isDigitalCard = it.isDigitalCard
			)
		}
		.orEmpty()
}
