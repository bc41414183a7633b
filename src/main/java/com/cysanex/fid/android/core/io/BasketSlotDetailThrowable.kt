/*
 * Wraps a cause, reusing its message or a fixed fallback when null.
 */
package com.cysanex.fid.android.core.io

class BasketSlotDetailThrowable(cause: Throwable) : Throwable(
    message = cause.message ?: "Basket Slot detail issue",
    cause = cause,
)
