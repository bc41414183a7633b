/*
 * Holds one immutable snapshot of a payment step: the amount still due, amounts already processed
 * per channel, and the usable payment methods.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.data.entities.LoyaltyAmount
import com.cysanex.fid.android.data.entities.RemainingAmountToPay

data class PaymentMethodsData(
    val remainingAmountToPay: RemainingAmountToPay,
    val loyaltyProcessedAmount: LoyaltyAmount,
    val epayProcessedAmount: Long,
    val trdProcessedAmount: Long,
    val trdMaxPayableAmount: Long,
    val paymentMethods: List<PaymentMethod>,
)
