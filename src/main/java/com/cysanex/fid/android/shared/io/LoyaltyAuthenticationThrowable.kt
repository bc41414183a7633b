package com.cysanex.fid.android.shared.io

/**
 * Throwable for error on loyalty authentication
 *
 * @param message Exception message
 */
class LoyaltyAuthenticationThrowable(message: String? = null) : Throwable(message = message)
