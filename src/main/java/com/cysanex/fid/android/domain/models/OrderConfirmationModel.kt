/*
 * Gathers one order's confirmation details: identifiers, amounts, store, payment, slot, delivery
 * destination, items and tracking data. Monetary fields are nullable Doubles, so an absent amount
 * is null rather than zero.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.BasketType

data class OrderConfirmationModel(
    val orderId: String,
    val orderNumber: String,
    val orderAmount: Double?,
    val orderDiscountAmount: Double?,
    val promoCode: String?,
    val promoDiscountAmount: Double?,
    val fendaLixAmount: Double?,
    val storeId: String?,
    val storeFormat: String?,
    val paymentChoice: String?,
    val slotDateBegin: String? = null,
    val slotDateEnd: String? = null,
    val deliveryAddress: Address?,
    val pickupPointName: String?,
    val offers: List<OrderOfferModel>?= null,
    val products: List<OrderProductModel>?= null,
    val orderServiceAmount: Double?,
    val trackingData: TrackingData,
    val isNonFoodOrder: Boolean,
    val isDeliveryToPickupPoint: Boolean,
    val basketType: BasketType?,
    val driveLocation: String? = null,
    val storeName: String? = null,
)
