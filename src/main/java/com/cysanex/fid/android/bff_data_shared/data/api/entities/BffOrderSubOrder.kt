/*
 * Holds one sub-order of an order as decoded by kotlinx.serialization, keeping dates as raw
 * strings and money as BffAmount values. Other Bff entity types supply its nested parts, such as
 * offers, promotions, slot info and the delivery option.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffOrderSubOrder(
    @SerialName("adress_type") val cancellationReason: BffOrderCancellationReason? = null,

    @SerialName("creation_date_time") val creationDateTime: String? = null,

    @SerialName("customer_incident") val customerIncident: Boolean? = null,

    @SerialName("customer_invoice") val customerInvoice: Boolean? = null,
    @SerialName("customer_messages") val customerMessages: Boolean? = null,

    @SerialName("facility_service_id") val facilityServiceId: String? = null,
    @SerialName("free_shipping") val freeShipping: Boolean? = null,
    @SerialName("invoice_url") val invoiceUrl: String? = null,
    @SerialName("last_update_date_time") val lastUpdateDateTime: String? = null,

    @SerialName("mkp_order_id") val mkpOrderId: String? = null,
    @SerialName("offers") val offers: List<BffOffer>,
    @SerialName("selected_shipping_type") val selectedShippingType: BffOrderShippingType? = null,
    @SerialName("slot_info") val slotInfo: BffOrderSlotInfo? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("store_id") val storeId: String? = null,
    @SerialName("sub_order_amount") val subOrderAmount: BffAmount? = null,
    @SerialName("sub_order_amount_without_discount")
    val subOrderAmountWithoutDiscount:
    BffAmount? =
        null,
    @SerialName("sub_order_discount_amount") val subOrderDiscountAmount: BffAmount? = null,
    @SerialName("sub_order_id") val subOrderId: Long? = null,
    @SerialName("sub_order_type") val subOrderType: String? = null,

    @SerialName("basket_id") val basketId: String? = null,

    @SerialName("tracking_url") val trackingUrl: String? = null,
    @SerialName("vendor_allow_ratings") val vendorAllowRatings: Boolean? = null,
    @SerialName("promotions") val promotions: List<BffOrderPromotion>? = null,
    @SerialName("delivery_option") val deliveryOption: BffOrderDeliveryOption? =
        null,
    @SerialName("total_loyalty_amount") val totalLoyaltyAmount: BffAmount? = null,
    @SerialName("loyalty_amount_prepared") val loyaltyAmountPrepared: BffAmount? = null,

    @SerialName("express_pickup") val expressPickup: Boolean? = null,

    @SerialName("delivery_location") val deliveryLocation: String? = null,
)
