/*
 * Helpers that read an AccountInfo: they pick the preferred billing or delivery address and choose
 * a primary phone, which the code and number getters then read. They also find the newest card by
 * turning each card's date text into a number with parseTimestampMillis.
 */
package app.account

import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.account.UserCards

/**
 * Returns null when no address is both billing and preferred. If several match, the first one
 * wins.
 */
fun AccountInfo.getBillingAddress(): Address? {
    return addressesAlt.firstOrNull { it.categoryValue == AddressCategory.BILLING && it.isPreferenceValue }
}

fun AccountInfo.getDeliveryAddress(): Address? {
    return addressesAlt.firstOrNull { it.categoryValue == AddressCategory.DELIVERY && it.isPreferenceValue }
}

fun List<UserCards>.findLatestCard(): UserCards? {
    if (isEmpty()) return null

    // Start with the first card (can't compare timestamps yet, we just need one to compare with)
    var latestCard = first()

    // Compare the rest of the cards with the current "latest"
    for (card in drop(1)) {
        val latestTimestamp = latestCard.dateValue.parseTimestampMillis()
        val currentTimestamp = card.dateValue.parseTimestampMillis()
        // Strict greater-than keeps the earlier card when timestamps are equal. Unparsable dates
        // read as 0, so they lose to any positive one.
        if (currentTimestamp > latestTimestamp) {
            latestCard = card
        }
    }

    return latestCard
}

/**
 * Text of 13 or more characters is divided by 1000, so "1700000000000" gives 1700000000. Shorter
 * text is used as is, and non-numeric text gives 0.
 */
fun String.parseTimestampMillis(): Long =
    if (length >= 13) {
        // Likely milliseconds
        toLongOrNull()?.div(1000) ?: 0L // Convert ms to s
    } else {
        // Likely seconds
        toLongOrNull()  ?: 0L
    }

fun AccountInfo.getPrimaryPhone(): Phone? {
    // Falls back to the first phone when none is preferred. It is null only when the list is
    // empty.
    return phonesAlt.firstOrNull { it.isPreferenceValue } ?: phonesAlt.firstOrNull()
}

fun AccountInfo.getPhoneCountryCode(): String {
    return getPrimaryPhone()?.codeValue ?: ""
}

fun AccountInfo.getPhoneNumber(): String {
    return getPrimaryPhone()?.numberValue ?: ""
}

/**
 * A blank number is never French, even with a matching code. Both "33" and "0033" are accepted.
 */
fun Phone.isFrenchPhone(): Boolean {
    return numberValue.isNotBlank() && (codeValue == "33" || codeValue == "0033")
}
