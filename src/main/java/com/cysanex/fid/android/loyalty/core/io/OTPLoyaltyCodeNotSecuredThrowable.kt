/*
 * Throwable subclass with an optional message; catch blocks for Exception skip it.
 */
package com.cysanex.fid.android.loyalty.core.io

class OTPLoyaltyCodeNotSecuredThrowable(message: String? = null) : Throwable(message = message)
