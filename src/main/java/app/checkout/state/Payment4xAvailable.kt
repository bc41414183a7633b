/*
 * Installment schedule and total credit cost in cents for an available payment.
 */
package app.checkout.state

import com.cysanex.fid.android.presentation.ui.checkout.common.Installment

data class Payment4xAvailable(
    val monthlyFees: List<Installment>,
    val creditCostInCents: Long
) : PaymentAvailability
