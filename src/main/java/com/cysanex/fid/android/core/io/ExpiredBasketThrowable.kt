/*
 * Throwable that only wraps a required, non-null cause.
 */
package com.cysanex.fid.android.core.io

class ExpiredBasketThrowable(
    cause: Throwable,
) : Throwable(cause = cause)
