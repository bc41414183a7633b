/*
 * Throwable pairing a nullable subcode with an optional message defaulting to null.
 */
package com.cysanex.fid.android.shared.io

class FidBalanceThrowable(val subcode: String?, message: String? = null) : Throwable(message)
