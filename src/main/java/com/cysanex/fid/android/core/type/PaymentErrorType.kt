package com.cysanex.fid.android.core.type

/** Why a payment failed, as the payment error screens tell it apart. */
enum class PaymentErrorType {
    TECHNICAL_ERROR,
    PAYMENT_GENERIC_ERROR,
    PAYMENT_REFUSED,
    PAYMENT_CANCELED,
    REJECTED_TRANSACTION,
    CARD_EXPIRED,
    AMOUNT_LIMIT_EXCEEDED,
}
