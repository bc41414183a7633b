/*
 * Builds the order-confirmation domain model from an order response, plus the basket and store
 * service when the caller has them. map is the entry point. It reads only the first sub-order and
 * the first payment entry, and uses the two helpers to convert the delivery address and to
 * snapshot the basket. It takes amounts from both the order and the basket. When no basket or
 * store service is passed, the fields drawn from them come out null, and a missing order or
 * sub-order gives null instead of a model.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOrder
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOrderAddress
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOrderPaymentInfo
import com.cysanex.fid.android.bff_data_shared.data.api.entities.isPickupType
import com.cysanex.fid.android.core.type.OrderServiceType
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
import com.cysanex.fid.android.shared.extension.parseDate
import javax.inject.Inject

class OrderConfirmationBffMapper @Inject constructor() :
    BaseMapper<OrderConfirmationBffMapper.Params, OrderConfirmationDomain?>() {
    /**
     * Only order is needed for a result; basket and storeService default to null so callers can
     * leave them out.
     */
    data class Params(
        val order: BffOrder?,
        val basket: Basket? = null,
        val storeService: StoreService? = null,
    )

    // Only the amount paid with loyalty credit is reported; other payment choices give null.
    fun getLoyaltyAmount(paymentInfo: BffOrderPaymentInfo) = if (paymentInfo.paymentChoice == "eLOYALTY") paymentInfo.paymentAmount?.scaledAmount  else null

    /**
     * Every address built here is tagged DELIVERY. Missing text fields become empty strings, a
     * missing elevator flag becomes false, and floor passes through unchanged. The unnamed
     * positional arguments are fixed empty strings, 0, false and 0.0 values.
     */
    fun BffOrderAddress.toDomainAddress() = Address(
        country = country.orEmpty(),
        address3 = streetAddressThree.orEmpty(),
        address2 = streetAddressTwo.orEmpty(),
        city = city.orEmpty(),
        address1 = streetAddressOne.orEmpty(),
        postcode = cityCode.orEmpty(),
        digitalCode = digicode.orEmpty(),
        interphone = interphone.orEmpty(),
        lift = elevator ?: false,
        building = buildingName.orEmpty(),
        floor = floor,
        "",
        "",
        category = AddressCategory.DELIVERY,
        0,
        false,
        0.0,
        0.0,
    )

    /**
     * The checked-out basket as the confirmation keeps it (its service amount, type and offers).
     */
    fun toOrderBasket(
        basketOrNull: Basket?,
        deliveryFees: Double? = basketOrNull?.amounts?.serviceAmount,
    ) = OrderBasketDomain(
            serviceAmount = deliveryFees,
            type = basketOrNull?.type,
            offers = basketOrNull?.offers?.map {
                // The id comes from the gtin value and the code from the cdbase ref, label is
                // always null, and enabled mirrors isPurchasable. A DiscountDomain is built even
                // when the offer has no discount, with both its fields null.
                BasketOffer(
                    id = it.id.gtin.value,
                    label = null,
                    quantity = it.quantity,
                    priceDiscountAmount = it.priceDiscountAmount,
                    code = it.id.cdbase.ref,
                    salePrice = it.prices.salePrice,
                    discountAmount = it.prices.discountAmount,
                    discount = DiscountDomain(discountCode = it.discount?.type?.value, amount = it.discount?.forcedPrice),
                    offerTotalAmount = it.offerTotalAmount,
                    enabled = it.isPurchasable,
                )
            },
        )

    override fun map(entity: Params): OrderConfirmationDomain? {
        // A null order, a null sub-order list or an empty one each end mapping with null. Further
        // sub-orders after the first are ignored.
        val bffOrder = entity.order ?: return null
        val subOrder = bffOrder.subOrders?.firstOrNull() ?: return null
        val orderId = bffOrder.oneOrderId
        val subOrderId = subOrder.subOrderId
        val deliveryOption = subOrder.deliveryOption
        // The slot start becomes the expected delivery date and the slot end the delivery date,
        // and both stay null when there is no delivery option or slot.
        val expectedDeliveryDate = deliveryOption?.slotInfo?.slotDateBegin.parseDate()
        val deliveryDate = deliveryOption?.slotInfo?.slotDateEnd.parseDate()
        val deliveryAddress = bffOrder.deliveryAddress?.toDomainAddress()
        val pickUpPointName = deliveryOption?.shippingType?.details?.pickupPointName

        val basketOrNull = entity.basket
        // Any sub-order type other than the DELIVERY value, including null, maps to DRIVE.
        val isDelivery = subOrder.subOrderType == OrderServiceType.DELIVERY.value

        val orderServiceType = if (isDelivery) OrderServiceType.DELIVERY else OrderServiceType.DRIVE
        val promoLabel = basketOrNull?.promotionCode?.name
        // Both the promotion code and its discount come from the first promotion only.
        val promoCode = subOrder.promotions?.firstOrNull()?.promotionCode
        val bffPromotion =
            subOrder.promotions?.firstOrNull()?.discountAmount?.scaledAmount
        val subOrderTotalAmount = subOrder.subOrderAmount?.scaledAmount
        val subOrderDiscountAmount =
            subOrder.subOrderDiscountAmount?.scaledAmount

        val paymentInfo = bffOrder.paymentInfo?.firstOrNull()
        // With payment choice "eLOYALTY", the scaled amount of that first payment is kept as the
        // loyalty amount; any other choice, or no payment entry, leaves it null.
        val ticketClientPrice = paymentInfo?.let { getLoyaltyAmount(it) }
        val paymentChoice = paymentInfo?.paymentChoice

        val basketTotalAmounts = basketOrNull?.amounts

        val promoDiscountAmount = basketTotalAmounts?.discountTotalAmount
        val cagnottePromoDiscountAmount = basketTotalAmounts?.loyaltyTotalAmount

        val orderTotalAmount = bffOrder.oneOrderAmount?.scaledAmount
        // Counts offers in the sub-order, so a sub-order with 3 offers gives 3.
        val totalPromotions = subOrder.offers.size

        val orderOffers = subOrder.offers.map {
            OrderOffer(
                name = it.name,
                offerId = it.offerId,
                gtin = it.gtin,
                quantity = it.quantity,
                salePrice = it.prices?.salePrice?.scaledAmount?.toFloat(),
                standardPrice =  it.prices?.standardPrice?.scaledAmount?.toFloat(),
            )
        }

        val storeService = entity.storeService
        val storeName = storeService?.name
        // The store id is read from the basket, while name, format and reference come from the
        // store service, so either source can be null independently.
        val storeId = basketOrNull?.storeId?.value
        val storeChannel = storeService?.format
        val storeExternalReferenceId = storeService?.metiReference

        // Passed explicitly to toOrderBasket; it is the same basket service amount the default
        // parameter would have used.
        val deliveryFees = basketTotalAmounts?.serviceAmount

        val basketOrder = toOrderBasket(basketOrNull, deliveryFees)

        val isNonFoodDelivery =  deliveryOption?.mode == "NON_FOOD_DELIVERY"
        // A missing delivery option counts as not pickup.
        val isPickUp = deliveryOption?.isPickupType() ?: false
        // The tip passed to the model is always 0.
        val tipAmount = 0;


        // The domain model names its fields otherwise: the values go by position.
        return OrderConfirmationDomain(
            orderId.toString(),
            subOrderId.toString(),
            expectedDeliveryDate,
            deliveryDate,
            deliveryAddress,
            pickUpPointName,
            orderServiceType,
            storeName,
            storeId,
            storeExternalReferenceId,
            promoLabel,
            promoCode,
            bffPromotion,
            subOrderTotalAmount,
            subOrderDiscountAmount,

            ticketClientPrice,
            paymentChoice,
            promoDiscountAmount,
            cagnottePromoDiscountAmount,
            null,
            null,
            orderTotalAmount,
            totalPromotions,
            orderOffers,
            tipAmount,
            basketOrder,
            isNonFoodDelivery,
            isPickUp,
            storeChannel
        )
    }
}
