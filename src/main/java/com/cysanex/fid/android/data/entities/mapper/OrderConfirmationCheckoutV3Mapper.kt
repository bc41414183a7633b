/*
 * Turns a placed order, plus an optional basket and store service, into an
 * OrderConfirmationDomain. Params carries the three inputs into map, which reads only the first
 * sub-order and the first payment entry. The two extensions convert the payment info and the
 * address entity for use inside map. Basket data feeds both the summary amounts and a nested
 * OrderBasketDomain offer list, so a null basket leaves all of those null.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.core.type.OrderServiceType
import com.cysanex.fid.android.data.entities.DeliveryOptionHelper
import com.cysanex.fid.android.data.entities.OrderV3
import com.cysanex.fid.android.data.entities.OrderV3Address
import com.cysanex.fid.android.data.entities.OrderV3PaymentInfo
import com.cysanex.fid.android.data.entities.OrderV3SubOrder
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.BasketOffer
import com.cysanex.fid.android.domain.models.DiscountDomain
import com.cysanex.fid.android.domain.models.OrderBasketDomain
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.domain.models.OrderOffer
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.base.BaseMapper
import com.cysanex.fid.android.shared.extension.toDate

import javax.inject.Inject

/**
 * No constructor dependencies and no stored state, so one injected instance can serve any number
 * of map calls.
 */
class OrderConfirmationCheckoutV3Mapper @Inject constructor() :
    BaseMapper<OrderConfirmationCheckoutV3Mapper.Params, OrderConfirmationDomain>() {

    // Amount paid with loyalty credit; null for any other payment choice
    val OrderV3PaymentInfo.eloyaltyPaymentAmount
        get() = if (this.paymentChoice == "eLOYALTY") {
            // Reached only when paymentChoice equals "eLOYALTY" exactly, including case.
            // "ELOYALTY" or a null choice takes the null branch.
            paymentAmount.getScaledAmount()
        } else {
            null
        }

    /**
     * Null text fields become empty strings and a null elevator becomes false, while floor passes
     * through unchanged. The positional arguments after floorNb are filled with fixed empty
     * strings, zero, false and 0.0 because the entity supplies no values for them. The type is
     * always DELIVERY.
     */
    fun OrderV3Address.toAddress(): Address {
        return Address(
            country = country.orEmpty(),
            addressTwo = streetAddressTwo.orEmpty(),
            addressThree = streetAddressThree.orEmpty(),
            city = city.orEmpty(),
            addressFirst = streetAddressOne.orEmpty(),
            zip = cityCode.orEmpty(),
            digicode = digicode.orEmpty(),
            interphone = interphone.orEmpty(),
            elevator = elevator ?: false,
            buildingName = buildingName.orEmpty(),
            floorNb = floor,
            "",
            "",
            type = AddressCategory.DELIVERY,
            0,
            false,
            0.0,
            0.0
        )
    }

    /**
     * Returns null when the order has no sub-orders. Otherwise only the first sub-order is read,
     * so with two sub-orders holding 3 and 2 offers, nbItems is 3 and items lists those 3 only.
     * Coupon fields likewise use only the first promotion. Slot dates and the pickup name come out
     * null when deliveryOption is null.
     */
    override fun map(
        entity: Params
    ): OrderConfirmationDomain? =
        entity.orderV3.subOrders.firstOrNull()?.let { subOrder: OrderV3SubOrder ->
            OrderConfirmationDomain(
                orderId = entity.orderV3.oneOrderId.toString(),
                subOrderId = subOrder.subOrderId.toString(),
                slotDateBegin = subOrder.deliveryOption?.slotInfo?.slotDateBegin.toDate(),
                slotDateEnd = subOrder.deliveryOption?.slotInfo?.slotDateEnd.toDate(),
                deliveryAddress = entity.orderV3.deliveryAddress?.toAddress(),
                pickupPointName = subOrder.deliveryOption?.shippingType?.details?.pickupPointName,
                fulfillmentMethod = if (subOrder.subOrderType == OrderServiceType.DELIVERY.v2Type) {
                    // Any other subOrderType, including null, is classed as DRIVE below.
                    OrderServiceType.DELIVERY
                } else {
                    OrderServiceType.DRIVE
                },
                serviceName = entity.storeService?.name,
                storeId = entity.basket?.storeId,
                serviceType = entity.storeService?.serviceType,
                couponType = entity.basket?.promotionCode?.name,
                couponValue = subOrder.promotions?.firstOrNull()?.promotionCode,
                couponDiscount = subOrder.promotions?.firstOrNull()?.discountAmount?.getScaledAmount(),
                subOrderAmount = subOrder.subOrderAmount?.getScaledAmount(),
                subOrderDiscountAmount = subOrder.subOrderDiscountAmount?.getScaledAmount(),
                eloyaltyPaymentAmount = entity.orderV3.paymentInfo?.firstOrNull()?.eloyaltyPaymentAmount,
                paymentChoice = entity.orderV3.paymentInfo?.firstOrNull()?.paymentChoice,
                discountTotalAmount = entity.basket?.amounts2?.discountTotalAmountValue,
                loyaltyTotalAmount = entity.basket?.amounts2?.loyaltyTotalAmountValue,
                null,
                null,
                oneOrderAmount = entity.orderV3.oneOrderAmount?.getScaledAmount(),
                nbItems = subOrder.offers.size,
                items = subOrder.offers.map {
                    // Prices are scaled and then narrowed to Float. A missing prices block or
                    // price leaves the unit price null.
                    OrderOffer(
                        name = it.name,
                        offerId = it.offerId,
                        gtin = it.gtin,
                        quantity = it.quantity,
                        unitDiscountPrice = it.prices?.salePrice?.getScaledAmount()?.toFloat(),
                        unitRealPrice = it.prices?.standardPrice?.getScaledAmount()?.toFloat()
                    )
                },
                source = 0,
                basket = OrderBasketDomain(
                    serviceAmount = entity.basket?.amounts2?.serviceAmount,
                    basketType = entity.basket?.type,
                    offerList = entity.basket?.offers?.map {
                        // versionSecondaryOfferId is null here, whereas OrderV3DomainMapper sets
                        // it to an empty string. offerList is null when the basket or its offers
                        // are null.
                        BasketOffer(
                            gtin = it.product.gtin,
                            versionSecondaryOfferId = null,
                            quantity = it.quantity,
                            priceOperationnal = it.operationalPrice.toDouble(),
                            priceBeforeCalculite = it.product.priceBeforeCalculite,
                            priceCentScaled = it.scaledPrices.priceCentScaled,
                            pricePieceScaled = it.scaledPrices.pricePieceScaled,
                            DiscountDomain(
                                forcedPriceType = it.discount?.type?.value, forcedPriceValue = it.discount
                                    ?.forcedPriceValue
                            ),
                            priceEurosScaled = it.scaledPrices.priceEurosScaled,
                            versionPrimaryOfferId = it.isPrimaryOffer
                        )
                    }
                ),
                hasDeliveryByCarrefour = subOrder.deliveryOption?.mode == "NON_FOOD_DELIVERY",
                isCarrefourExpress = subOrder.deliveryOption?.let { DeliveryOptionHelper.isExpress(it) }
                    ?: false,
            )
        }

    /**
     * orderV3 is required. When basket or storeService is null, every result field read from it
     * becomes null.
     */
    data class Params(val orderV3: OrderV3, val basket: Basket?, val storeService: StoreService?)
}
