package com.cysanex.fid.android.basket.core.type

import com.cysanex.fid.android.core.type.LoyaltyCardType

/**
 * The code the basket API takes next to a loyalty card number: the kind of card the number is
 * (FID, PASS, CZAM, or NOT_EXIST for a number of no kind).
 */
fun encodeCardNumber(cardNumber: String): String = LoyaltyCardType.fromCardNumber(cardNumber).name
