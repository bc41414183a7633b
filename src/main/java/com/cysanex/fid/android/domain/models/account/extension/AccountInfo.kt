/*
 * Picks the preferred address or phone, or the newest loyalty card, from account lists; with no
 * match they give null or an empty number.
 */
package com.cysanex.fid.android.domain.models.account.extension

import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.account.UserCards

/**
 * Only an address that is both BILLING and preferred qualifies, and the first one wins.
 */
fun AccountInfo.getBillingAddress() = this
    .listAddress
    .firstOrNull {
        it.category == AddressCategory.BILLING && it.preference
    }

fun AccountInfo.getDeliveryAddress() = this
    .listAddress
    .firstOrNull { addresses ->
        addresses.category == AddressCategory.DELIVERY && addresses.preference
    }

fun List<UserCards>.getLoyaltyFromList(): UserCards? {
    // Thirteen or more characters count as milliseconds, so "1700000000000" becomes 1700000000;
    // text that does not parse gives 0.
    fun String.convertDateFromMsToSecondIfNecessary() = runCatching {
        if (this.length >= 13) this.toLong() / 1000 else this.toLong()
    }.getOrDefault(0L)

    // Starts with the first card and replaces it only with a strictly newer one, so ties keep the
    // earlier card.
    return fold(firstOrNull()) { acc, loyalty ->
        if (loyalty.date.convertDateFromMsToSecondIfNecessary() > acc?.date?.convertDateFromMsToSecondIfNecessary() ?: 0) {
            loyalty
        } else {
            acc
        }
    }
}

fun Phone.isFrenchPhone(): Boolean = !number.isBlank() && (code == "33" || code == "0033")

/**
 * Falls back to the first phone when none is preferred.
 */
fun AccountInfo.getPhone(): Phone? = listPhone.firstOrNull { it.preference } ?: listPhone.firstOrNull()

fun AccountInfo.getPhoneNumber(): String = getPhone()?.number ?: ""
