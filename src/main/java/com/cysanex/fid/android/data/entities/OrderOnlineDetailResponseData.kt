/*
 * Holds one order's detail as Gson reads it from a JSON response, with each @SerializedName
 * binding a snake_case key to a camelCase property, so renaming a property leaves the mapping
 * unchanged. The type nests itself through additional_order, which means a linked order arrives as
 * a full detail object that can in turn carry its own additional order. Its id and eligibility
 * flag sit alongside it as separate keys. Amounts, store, addresses, slot, offers, payments,
 * invoices and allowance charges are delegated to their own entity types.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.data.entities.enums.OrderStatusResponse
import com.cysanex.fid.android.data.entities.enums.OrderTypeResponse
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class OrderOnlineDetailResponseData(
    @SerializedName("additional_order_eligible")
    val additionalOrderEligible: Boolean?,
    @SerializedName("additional_order_id")
    val additionalOrderId: Long?,
    @SerializedName("additional_order")
    val additionalOrder: OrderOnlineDetailResponseData?,
    @SerializedName("express_pickup")
    val expressPickup: Boolean?,
    @SerializedName("delivery_channel")
    val deliveryChannel: OHMDeliveryChannel?,
    @SerializedName("one_order_id")
    val orderId: String,
    @SerializedName("order_type")
    val orderType: OrderTypeResponse,
    @SerializedName("creation_date_time")
    val orderCreationDateTime: String,
    @SerializedName("last_update_date_time")
    val lastUpdateDateTime: String?,
    @SerializedName("delivery_address")
    val deliveryAddress: OHMDeliveryAddress?,
    @SerializedName("one_order_amount")
    val orderAmount: Amount?,
    @SerializedName("one_order_prepared_amount")
    val orderPreparedAmount: Amount?,
    @SerializedName("one_order_dynamic_amount")
    val orderDynamicAmount: Amount?,
    @SerializedName("slot_info")
    val slotInfo: OHMSlotInfoResponseData?,
    @SerializedName("store")
    val store: OHMStore,
    @SerializedName("status")
    val status: OrderStatusResponse?,
    @SerializedName("offers")
    val offers : List<OHMOffersResponseData>,
    @SerializedName("payment_info")
    val paymentInfo: List<OHMPaymentInfo>,
    @SerializedName("invoice_url")
    val invoiceUrl: String?,
    @SerializedName("invoices_info")
    val invoicesInfo: List<InvoicesInfoResponseData>?,
    @SerializedName("allowance_charge")
    val allowanceCharge: List<OHMAllowanceCharge>,
    @SerializedName("can_postpone_order")
    val isChangeDeliveryAvailable: Boolean?,
    @SerializedName("can_cancel_order")
    val isCancelOrderAvailable: Boolean?,
    @SerializedName("tracking_url")
    val trackingUrl: String?,
    @SerializedName("total_loyalty_amount")
    val totalLoyaltyAmount: Amount?,
    @SerializedName("delivery_date_time")
    val deliveryDateTime: String? = null,
    @SerializedName("bff_status")
    val bffStatus: String? = null,
    @SerializedName("total_amount_discount_immediate")
    val totalAmountDiscountImmediate: Amount? = null,
    @SerializedName("billing_address")
    val billingAddress: OHMDeliveryAddress? = null,
    @SerializedName("seller_name")
    val sellerName: String? = null,
    @SerializedName("bff_can_refund")
    val canRefundOrder: Boolean? = null,
    @SerializedName("is_refundable")
    val isRefundable: Boolean? = null,
    @SerializedName("refund_requests")
    val refundRequests: Int? = null
)
