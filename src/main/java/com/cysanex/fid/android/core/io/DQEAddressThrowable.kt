/*
 * Throwable whose message is optional and is null when none is given.
 */
package com.cysanex.fid.android.core.io

class DQEAddressThrowable(
    message: String? = null,
) : Throwable(
    message = message,
)
