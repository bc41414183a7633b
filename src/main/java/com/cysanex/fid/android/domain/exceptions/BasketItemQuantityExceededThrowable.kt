/*
 * Carries the gtin whose quantity limit was exceeded, and the message names it.
 */
package com.cysanex.fid.android.domain.exceptions

class BasketItemQuantityExceededThrowable(val gtin: String) : Throwable("Quantity limit exceeded for $gtin")
