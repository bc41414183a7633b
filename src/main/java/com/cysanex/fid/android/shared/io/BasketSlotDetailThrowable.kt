/*
 * Wraps any cause, reusing its message or a fixed fallback text.
 */
package com.cysanex.fid.android.shared.io

class BasketSlotDetailThrowable(cause: Throwable) : Throwable(
    message = cause.message ?: "Basket Slot detail issue",
    cause = cause
)
