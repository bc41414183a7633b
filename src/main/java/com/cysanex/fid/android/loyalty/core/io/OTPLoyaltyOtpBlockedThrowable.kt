/*
 * Throwable subclass with an optional message; it bypasses Exception-typed handlers.
 */
package com.cysanex.fid.android.loyalty.core.io

class OTPLoyaltyOtpBlockedThrowable(message: String? = null) : Throwable(message = message)
