/*
 * Pairs a caller-supplied message with the underlying cause of a failed basket update.
 */
package com.cysanex.fid.android.domain.exceptions

class BasketUpdateThrowable(
    message: String,
    cause: Throwable
) : Throwable(message, cause)
