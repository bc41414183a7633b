/*
 * Throwable with an optional message that defaults to null when omitted.
 */
package com.cysanex.fid.android.shared.io

class LoyaltyConsentsThrowable(message: String? = null) : Throwable(message)
