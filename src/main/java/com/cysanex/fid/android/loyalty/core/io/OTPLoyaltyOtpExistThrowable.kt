/*
 * Throwable subclass with an optional message; it is not an Exception subtype.
 */
package com.cysanex.fid.android.loyalty.core.io

class OTPLoyaltyOtpExistThrowable(message: String? = null) : Throwable(message = message)
