package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.OrderOfferModel
import com.cysanex.fid.android.domain.models.OrderProductModel
import com.cysanex.fid.android.domain.models.TrackingData
import com.cysanex.fid.android.shared.base.BaseMapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Turns the confirmed payment's order into the model the confirmation screen reads. The domain
 * model names its fields otherwise: its values stand by position, in the order
 * OrderConfirmationBffMapper and PaymentConfirmationMapper fill it (sub-order id, slot begin and
 * end, pick-up point name, store name, store id, promo code, promo discount, sub-order amount and
 * discount, payment choice, loyalty amount, order count, offers, basket, non-food and pick-up
 * flags, store format); each order offer holds its gtin as description, its sale price as price and
 * its standard price as promoPrice.
 */
class OrderConfirmationModelMapper @Inject constructor() :
    BaseMapper<OrderConfirmationDomain, OrderConfirmationModel>() {

    override fun map(input: OrderConfirmationDomain): OrderConfirmationModel {
        val basketOffers = input.basket.offers.orEmpty()
        return OrderConfirmationModel(
            orderId = input.orderId,
            orderNumber = input.orderNumber,
            orderAmount = input.subOrderAmount,
            orderDiscountAmount = input.subOrderDiscountAmount,
            promoCode = input.promoCode,
            promoDiscountAmount = input.promoDiscountAmount,
            fendaLixAmount = input.balance,
            storeId = input.storeId,
            storeFormat = input.storeFormat,
            paymentChoice = input.paymentChoice,
            slotDateBegin = input.slotDateBegin?.toSlotDate(),
            slotDateEnd = input.slotDateEnd?.toSlotDate(),
            deliveryAddress = input.deliveryAddress,
            pickupPointName = input.pickupPointName,
            offers = basketOffers.map {
                OrderOfferModel(ean = it.id, quantity = it.quantity, price = it.salePrice, isDigitalCard = false)
            },
            products = input.offers?.map {
                OrderProductModel(
                    name = it.name,
                    gtin = it.gtin,
                    quantity = it.quantity,
                    salePrice = it.salePrice,
                    standardPrice = it.standardPrice,
                )
            },
            orderServiceAmount = input.basket.serviceAmount,
            trackingData = TrackingData(
                orderService = input.providedServiceType.value,
                airshipData = null,
                pageVariablesData = null,
                appsFlyerData = emptyMap(),
                contentIds = basketOffers.mapNotNull { it.id },
                afQuantities = basketOffers.mapNotNull { offer -> offer.id?.let { (offer.quantity ?: 0).toString() } },
                afPrices = basketOffers.mapNotNull { offer -> offer.id?.let { (offer.salePrice ?: 0.0).toString() } },
                orderCount = input.itemCount,
            ),
            isNonFoodOrder = input.isNonFoodDelivery,
            isDeliveryToPickupPoint = input.isDeliveryToPickupPoint,
            basketType = input.basket.type,
            storeName = input.storeName,
        )
    }

    /** The confirmation screen reads slot dates with LocalDateTime.parse (ISO local date-time). */
    private fun Date.toSlotDate(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(this)
}
