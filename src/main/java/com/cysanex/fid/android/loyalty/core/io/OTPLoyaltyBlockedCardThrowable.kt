/*
 * Throwable subclass with an optional message; extends Throwable directly, not Exception.
 */
package com.cysanex.fid.android.loyalty.core.io

class OTPLoyaltyBlockedCardThrowable(message: String? = null) : Throwable(message = message)
