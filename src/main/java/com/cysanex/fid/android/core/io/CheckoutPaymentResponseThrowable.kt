/*
 * Throwable carrying a payment error type, an optional error code and a payment method, with a
 * fixed message.
 */
package com.cysanex.fid.android.core.io

import com.cysanex.fid.android.core.type.PaymentErrorType

class CheckoutPaymentResponseThrowable(
    val errorType: PaymentErrorType,
    val errorCode: String?,
    val paymentMethod:String?
) : Throwable("Payment error")
