/*
 * Request body sent to fetch the available payment methods, carrying loyalty, epay card and
 * ticket-restaurant inputs plus the simulated order information, each mapped to a snake_case JSON
 * key.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

/**
 * Only loyaltyAmount and orderInfo lack defaults, so every caller must supply them; ipAddress
 * falls back to the loopback address.
 */
@Keep
data class PaymentMethodsBody(
    @SerializedName("ip_address") val ipAddress: String = "127.0.0.1",
    @SerializedName("loyalty_amount") val loyaltyAmount: Amount,
    @SerializedName("epay_card_number") val epayCardNumber: String? = null,
    @SerializedName("epay_card_pin") val epayCardPin: String? = null,
    @SerializedName("epay_burn") val epayBurn: Amount? = null,
    @SerializedName("ticket_restaurant") val ticketRestaurantPayment: TicketRestaurantPayment? = null,
    @SerializedName("simulated_order_info") val orderInfo: PaymentMethodsOrderInfo
)
