/*
 * Throwable whose message is a required string supplied by the caller.
 */
package com.cysanex.fid.android.core.io

class OrderFeedbackThrowable(
    message: String,
) : Throwable(
    message = message,
)
