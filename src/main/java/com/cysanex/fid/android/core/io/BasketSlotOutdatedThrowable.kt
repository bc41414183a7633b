/*
 * Throwable that takes its message from the caller and adds no fields of its own.
 */
package com.cysanex.fid.android.core.io

class BasketSlotOutdatedThrowable(
    message: String,
) : Throwable(message = message)
