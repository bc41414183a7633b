package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.data.entities.enums.OrderStatusResponse
import com.cysanex.fid.android.data.entities.enums.OrderTypeResponse
import com.google.gson.annotations.SerializedName as c_2
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

/**
 * Kept out of code shrinking so the class and its constructor properties are not removed or
 * renamed. Only status, order id, order type, order amount and creation date are declared
 * non-nullable. Every other field may be null, so callers must handle absent flags, store, slot,
 * address and payment list. Dates stay unparsed strings here.
 */
@Keep
data class OHMOrdersOnlineResponseData(@c_2("additional_order_eligible") val additionalOrderEligible: Boolean?,
                                       @c_2("additional_order_id") val additionalOrderId: Long?,
                                       @c_2("express_pickup") val expressPickup: Boolean?,
                                       @c_2("can_postpone_order") val canPostponeOrder: Boolean?,
                                       @c_2("can_cancel_order") val canCancelOrder: Boolean?,
                                       @c_2("bff_can_refund") val canRefundOrder: Boolean?,
                                       @c_2("status") val orderStatus: OrderStatusResponse,
                                       @c_2("one_order_id") val orderId: String,
                                       @c_2("order_type") val orderType: OrderTypeResponse,
                                       @c_2("store") val store: OHMStore?,
                                       @c_2("slot_info") val slotInfo: OHMSlotInfoResponseData?,
                                       @c_2("one_order_amount") val orderAmount: Amount,
                                       @c_2("one_order_prepared_amount") val orderPreparedAmount: Amount?,
                                       @c_2("creation_date_time") val orderCreationDateTime: String,
                                       @c_2("invoice_creation_date_time") val invoiceCreationDate: String?,
                                       @c_2("delivery_address") val deliveryAddress: OHMDeliveryAddress?,
                                       @c_2("tracking_url") val trackingUrl: String?,
                                       @c_2("payment_info") val paymentInfo: List<OHMPaymentInfo>?,
                                       @c_2("seller_name") val sellerName: String?
)
