package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.data.entities.enums.OrderStatusResponse
import com.cysanex.fid.android.data.entities.enums.OrderTypeResponse
import com.google.gson.annotations.SerializedName as JsonKey
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class OrderOnlineDetailResponseData(
    @JsonKey("additional_order_eligible")
    val additionalOrderEligible: Boolean?,
    @JsonKey("additional_order_id")
    val additionalOrderId: Long?,
    @JsonKey("additional_order")
    val additionalOrder: OrderOnlineDetailResponseData?,
    @JsonKey("express_pickup")
    val expressPickup: Boolean?,
    @JsonKey("delivery_channel")
    val deliveryChannel: OHMDeliveryChannel?,
    @JsonKey("one_order_id")
    val orderId: String,
    @JsonKey("order_type")
    val orderType: OrderTypeResponse,
    @JsonKey("creation_date_time")
    val orderCreationDateTime: String,
    @JsonKey("last_update_date_time")
    val lastUpdateDateTime: String?,
    @JsonKey("delivery_address")
    val deliveryAddress: OHMDeliveryAddress?,
    @JsonKey("one_order_amount")
    val orderAmount: Amount?,
    @JsonKey("one_order_prepared_amount")
    val orderPreparedAmount: Amount?,
    @JsonKey("one_order_dynamic_amount")
    val orderDynamicAmount: Amount?,
    @JsonKey("slot_info")
    val slotInfo: OHMSlotInfoResponseData?,
    @JsonKey("store")
    val store: OHMStore,
    @JsonKey("status")
    val status: OrderStatusResponse?,
    @JsonKey("offers")
    val offers : List<OHMOffersResponseData>,
    @JsonKey("payment_info")
    val paymentInfo: List<OHMPaymentInfo>,
    @JsonKey("invoice_url")
    val invoiceUrl: String?,
    @JsonKey("invoices_info")
    val invoicesInfo: List<InvoicesInfoResponseData>?,
    @JsonKey("allowance_charge")
    val allowanceCharge: List<OHMAllowanceCharge>,
    @JsonKey("can_postpone_order")
    val isChangeDeliveryAvailable: Boolean?,
    @JsonKey("can_cancel_order")
    val isCancelOrderAvailable: Boolean?,
    @JsonKey("tracking_url")
    val trackingUrl: String?,
    @JsonKey("total_loyalty_amount")
    val totalLoyaltyAmount: Amount?,
    @JsonKey("delivery_date_time")
    val deliveryDateTime: String? = null,
    @JsonKey("bff_status")
    val bffStatus: String? = null,
    @JsonKey("total_amount_discount_immediate")
    val totalAmountDiscountImmediate: Amount? = null,
    @JsonKey("billing_address")
    val billingAddress: OHMDeliveryAddress? = null,
    @JsonKey("seller_name")
    val sellerName: String? = null,
    @JsonKey("bff_can_refund")
    val canRefundOrder: Boolean? = null,
    @JsonKey("is_refundable")
    val isRefundable: Boolean? = null,
    @JsonKey("refund_requests")
    val refundRequests: Int? = null
)
