/*
 * Throwable pairing a message supplied by the caller with a required, non-null underlying cause.
 */
package com.cysanex.fid.android.core.io

class BasketUpdateThrowable(
    message: String,
    cause: Throwable,
) : Throwable(
    message = message,
    cause = cause
)
