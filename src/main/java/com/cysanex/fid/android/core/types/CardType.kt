/*
 * Classifies a card number into a loyalty card type by its length, prefix and numeric range, and
 * returns null when no rule matches.
 */
package com.cysanex.fid.android.core.types

fun getLoyaltyCardType(cardNumber: String): CardType? {
    if (cardNumber.length == 19 && cardNumber.startsWith("91357")) {
        // Non-numeric text becomes -1, which is outside the range, so it ends up as FID.
        val cardNumberLong: Long = cardNumber.toLongOrNull() ?: -1
        if (cardNumberLong in 9135720000643225010..9135720000648225000) {
            return CardType.CZAM
        }
    }
    return when {
        (cardNumber.length == 19 && cardNumber.startsWith("91357"))
                && !((cardNumber.toLongOrNull() ?: -1L) in 9135720000643225010..9135720000648225000)
                -> CardType.FID

        (!cardNumber.startsWith("103") && cardNumber.length != 16) -> null
        else -> CardType.PASS
    }

}
