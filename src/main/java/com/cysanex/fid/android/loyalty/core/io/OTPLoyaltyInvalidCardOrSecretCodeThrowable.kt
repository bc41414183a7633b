/*
 * Throwable whose optional message defaults to null and holds no other data.
 */
package com.cysanex.fid.android.loyalty.core.io

class OTPLoyaltyInvalidCardOrSecretCodeThrowable (message: String? = null) : Throwable(message)
