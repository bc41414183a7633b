/*
 * Describes one part of an order: its type, basket, optional slot window, pickup point, service
 * type, promo details, amounts and offers.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.core.type.OrderServiceType
import org.joda.time.DateTime

/**
 * Not a data class, so two instances compare by identity, not by field values.
 */
class SubOrder(
        val subOrderId: String,
        val subOrderType: SubOrderType,
        val basketId: String,
        val slotStartDate: DateTime?,
        val slotEndDate: DateTime?,
        val pickupPointName: String?,
        val providedServiceType: OrderServiceType,
        val promoCode: String?,
        val promoDiscountAmount: Double?,
        val subOrderAmount: Double?,
        val subOrderDiscountAmount: Double?,
        val loyaltyAmountPreparedInCents: Int?,
        val shippingPriceInCents: Int?,
        val offersCount: Int,
        val offers: List<OrderOffer>,
        val isDeliveryToPickupPoint: Boolean
)
