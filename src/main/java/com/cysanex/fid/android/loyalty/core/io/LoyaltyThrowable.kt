/*
 * Throwable subclass with an optional message; it is not an Exception, so Exception handlers miss
 * it.
 */
package com.cysanex.fid.android.loyalty.core.io

class LoyaltyThrowable(message: String? = null) : Throwable(message = message)
