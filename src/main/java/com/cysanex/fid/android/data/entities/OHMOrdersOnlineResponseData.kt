/*
 * Describes the JSON shape of one online order from the server, so Gson can build it by
 * reflection. Each property is filled from the JSON key named in its annotation, not from its own
 * name. Nested objects such as the slot_info block, typed as OHMSlotInfoResponseData, are filled
 * the same way.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.data.entities.enums.OrderStatusResponse
import com.cysanex.fid.android.data.entities.enums.OrderTypeResponse
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class OHMOrdersOnlineResponseData(@SerializedName("additional_order_eligible") val additionalOrderEligible: Boolean?,
                                       @SerializedName("additional_order_id") val additionalOrderId: Long?,
                                       @SerializedName("express_pickup") val expressPickup: Boolean?,
                                       @SerializedName("can_postpone_order") val canPostponeOrder: Boolean?,
                                       @SerializedName("can_cancel_order") val canCancelOrder: Boolean?,
                                       @SerializedName("bff_can_refund") val canRefundOrder: Boolean?,
                                       @SerializedName("status") val orderStatus: OrderStatusResponse,
                                       @SerializedName("one_order_id") val orderId: String,
                                       @SerializedName("order_type") val orderType: OrderTypeResponse,
                                       @SerializedName("store") val store: OHMStore?,
                                       @SerializedName("slot_info") val slotInfo: OHMSlotInfoResponseData?,
                                       @SerializedName("one_order_amount") val orderAmount: Amount,
                                       @SerializedName("one_order_prepared_amount") val orderPreparedAmount: Amount?,
                                       @SerializedName("creation_date_time") val orderCreationDateTime: String,
                                       @SerializedName("invoice_creation_date_time") val invoiceCreationDate: String?,
                                       @SerializedName("delivery_address") val deliveryAddress: OHMDeliveryAddress?,
                                       @SerializedName("tracking_url") val trackingUrl: String?,
                                       @SerializedName("payment_info") val paymentInfo: List<OHMPaymentInfo>?,
                                       @SerializedName("seller_name") val sellerName: String?
)
