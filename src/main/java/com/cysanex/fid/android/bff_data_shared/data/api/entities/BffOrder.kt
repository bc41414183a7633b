/*
 * Holds an order as decoded by kotlinx.serialization, mapping each snake_case JSON key to a
 * property through its SerialName. Every property is nullable and defaults to null, so callers
 * must handle absent data.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON, or sent as null, decodes to null. Billing and delivery addresses
 * share one type.
 */
@Serializable
data class BffOrder(
    @SerialName("one_order_id") val oneOrderId: String? = null,
    @SerialName("payment_info") val paymentInfo: List<BffOrderPaymentInfo>? = null,
    @SerialName("sub_orders") val subOrders: List<BffOrderSubOrder>? = null,
    @SerialName("one_order_amount") val oneOrderAmount: BffAmount? = null,
    @SerialName("one_order_amount_without_discount") val oneOrderAmountWithoutDiscount: BffAmount? = null,
    @SerialName("billing_address") val billingAddress: BffOrderAddress? = null,
    @SerialName("customer_information") val customerInformation: BffOrderCustomerInformation? = null,
    @SerialName("customer_extended_history") val customerExtendedHistory: BffCustomerExtendedHistory? = null,
    @SerialName("loyalty_payment_info") val loyaltyPaymentInfo: BffOrderLoyaltyPaymentInfo? = null,
    @SerialName("delivery_address") val deliveryAddress: BffOrderAddress? = null
)
