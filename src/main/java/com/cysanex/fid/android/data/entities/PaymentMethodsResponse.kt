/*
 * Server reply giving the amounts processed by loyalty, epay and ticket-restaurant, the remaining
 * amount to pay, and the payment methods offered.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

/**
 * The trd amounts and paymentMethods are nullable, so readers must handle them being absent.
 */
@Keep
data class PaymentMethodsResponse(
    @SerializedName("remaining_amount_to_pay") val remainingAmountToPay: RemainingAmountToPay,
    @SerializedName("loyalty_processed_amount") val loyaltyProcessedAmount: LoyaltyAmount,
    @SerializedName("epay_processed_amount") val epayProcessedAmount: Amount,
    @SerializedName("trd_processed_amount") val trdProcessedAmount: Amount?,
    @SerializedName("trd_max_payable_amount") val trdMaxPayableAmount: Amount?,
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethod>?
)
