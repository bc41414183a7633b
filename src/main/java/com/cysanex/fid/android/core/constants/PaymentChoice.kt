package com.cysanex.fid.android.core.constants

/** The payment choice of an amount paid with the loyalty card's balance ("eLOYALTY", as the order answers give it). */
fun isLoyaltyPaymentMethod(paymentChoice: String?): Boolean = paymentChoice == "eLOYALTY"
