package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.google.gson.annotations.SerializedName

/**
 * Starts the payment of an order group (POST checkout/me/payments): the amount to pay, the payment
 * means chosen, the e-pay card and meal voucher burns as in [PaymentMethodsBody], the customer's data
 * that a payment in 4 times asks, and where the payment page sends the customer back. Gson leaves the
 * null parts out of the body.
 */
@Keep
data class InitiatePaymentOrderBody(
    @SerializedName("one_order_id") val oneOrderId: String,
    @SerializedName("amount") val amount: Amount,
    @SerializedName("email") val email: String? = null,
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethodType>? = null,
    @SerializedName("epay_card_number") val epayCardNumber: String? = null,
    @SerializedName("epay_card_pin") val epayCardPin: String? = null,
    @SerializedName("epay_burn") val epayBurn: Amount? = null,
    @SerializedName("ticket_restaurant") val ticketRestaurantPayment: TicketRestaurantPayment? = null,
    @SerializedName("comment") val comment: String = "",
    @SerializedName("payment_callback_url") val paymentCallbackUrl: String? = null,
    @SerializedName("user_data") val userData: Payment4xUserDataBody? = null,
)

/** The 4x form's birth name, birth date (yyyy-MM-dd) and birth postcode. */
@Keep
data class Payment4xUserDataBody(
    @SerializedName("birth_name") val birthName: String,
    @SerializedName("birth_date") val birthDate: String,
    @SerializedName("birth_zip_code") val birthZipCode: String,
)
