/*
 * Throwable that keeps the card number and builds its message around that number.
 */
package com.cysanex.fid.android.loyalty.core.io

class LoyaltyCardNotSecured(val cardNumber: String) : Throwable("Loyalty card $cardNumber not secured.")
