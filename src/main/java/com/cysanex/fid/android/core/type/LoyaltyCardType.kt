package com.cysanex.fid.android.core.type

/**
 * The kinds of loyalty card, with the number ([type]) that the card-type checks hand around. A
 * card number tells its kind: 19 digits starting with 91357 is a loyalty (FID) card, within the
 * range of the card of the year a CZAM one; a number starting with 103, or of 16 digits, is a PASS
 * card; any other number is no card of the programme.
 */
enum class LoyaltyCardType(val type: Int) {
    NOT_EXIST(0),
    FID(1),
    PASS(2),
    CZAM(3),
    STICKERS(4),
    PASS_CARD(5),
    Generic(6);

    companion object {
        private const val FID_PREFIX = "91357"
        private const val FID_LENGTH = 19
        private const val PASS_PREFIX = "103"
        private const val PASS_LENGTH = 16
        private const val CZAM_FIRST = 9135720000643225010L
        private const val CZAM_END = 9135720000648225001L

        /** NOT_EXIST for a number that no kind has. */
        fun fromValue(value: Int): LoyaltyCardType = entries.firstOrNull { it.type == value } ?: NOT_EXIST

        fun fromTypeCard(typeCard: Int): LoyaltyCardType = fromValue(typeCard)

        fun from(typeCard: Int): LoyaltyCardType = fromValue(typeCard)

        fun fromCardNumber(cardNumber: String): LoyaltyCardType {
            val number = cardNumber.toLongOrNull()
            return when {
                cardNumber.length == FID_LENGTH && cardNumber.startsWith(FID_PREFIX) && number != null ->
                    if (number in CZAM_FIRST until CZAM_END) CZAM else FID
                cardNumber.startsWith(PASS_PREFIX) || cardNumber.length == PASS_LENGTH -> PASS
                else -> NOT_EXIST
            }
        }
    }
}
