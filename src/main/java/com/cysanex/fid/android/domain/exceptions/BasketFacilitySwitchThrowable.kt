/*
 * Wraps a cause only, so Throwable sets the message to cause.toString().
 */
package com.cysanex.fid.android.domain.exceptions

class BasketFacilitySwitchThrowable(
    cause: Throwable
) : Throwable(cause)
