/*
 * Carries the rejected promo code and its error code, with no message.
 */
package com.cysanex.fid.android.domain.exceptions

class AddPromoCodeThrowable(val promoCode: String, val errorCode: String): Throwable()
