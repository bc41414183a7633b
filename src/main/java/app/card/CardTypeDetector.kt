package app.card

import com.cysanex.fid.android.core.types.CardType

/**
 * Detects the type of card based on the card number.
 *
 * @param cardNumber The card number to analyze
 * @return The detected card type or null if the type couldn't be determined
 */
fun detectCardType(cardNumber: String): CardType? {
    return when {
        // Cards of the 91357 range with values from 9135720000643225010 up to 9135720000648225001 are CZAM cards, the others are FID cards

        cardNumber.length == 19 && cardNumber.startsWith("91357") && cardNumber.toLongOrNull()
            ?.let { it in 9135720000643225010..<9135720000648225001 } == true -> CardType.CZAM

        // A 19-character 91357 string that isn't numeric becomes -1, which is outside the range,
        // so it is FID rather than null.
        cardNumber.length == 19 && cardNumber.startsWith("91357") && (cardNumber.toLongOrNull() ?: -1L)
            .let {
                it !in 9135720000643225010..<9135720000648225001
            } -> CardType.FID

        // Any "103" prefix matches here, whatever the length.
        cardNumber.startsWith("103") || cardNumber.length == 16 -> CardType.PASS

        else -> null
    }
}
