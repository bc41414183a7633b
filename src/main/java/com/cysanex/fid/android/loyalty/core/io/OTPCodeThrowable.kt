/*
 * Throwable subclass with an optional message; catching Exception won't intercept it.
 */
package com.cysanex.fid.android.loyalty.core.io

class OTPCodeThrowable(message: String? = null) : Throwable(message = message)
