/*
 * Throwable carrying an init-payment response and a loyalty amount string, with a fixed message.
 */
package com.cysanex.fid.android.core.io

import com.cysanex.fid.android.data.entities.InitPaymentResponse

class RedirectionPaymentThrowable(
    val paymentResponse: InitPaymentResponse,
    val userLoyaltyAmount: String
) : Throwable(message = "redirection payment")
