/*
 * Cancels the payment for an order through the payment gateway and returns the gateway's result.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.data.datasource.PaymentGateway

import javax.inject.Inject

class CancelPaymentUseCase @Inject constructor(
    private val paymentGateway: PaymentGateway,
) : suspend (String) -> Result<Unit> {

    override suspend operator fun invoke(orderId: String): Result<Unit> {
        // A blank or whitespace-only id fails at once, without calling the gateway.
        if (orderId.isBlank()) {
            return Result.failure(Throwable("Cancel payment error: order id is empty"))
        }
        return paymentGateway.cancelPayment(orderId)
    }
}
