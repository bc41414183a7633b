/*
 * Extension functions that read loyalty data from account and consent domain models. They shape it
 * into the values the card-creation request body expects, supplying empty-string or null defaults
 * where data is missing.
 */
package com.cysanex.fid.android.loyalty.presentation.models.extension

import account.models.countryCodeString
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateCardBody
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyMembershipConsentModel

/**
 * Returns the number of the first card, in list order, whose category is FID or PASS; null when
 * the list is empty or nothing matches.
 */
fun AccountInfo.getLoyaltyCardId() = listCards.
    filter {it.category == CardType.FID.value || it.category == CardType.PASS.value}
    .firstOrNull()?.num

private fun List<Address>.getFavorite(): Address? {
    return this.firstOrNull { it.preference }
}

/**
 * Only the first preferred phone is looked at; if its number is null or empty, the result is ""
 * even when a later preferred phone has a number.
 */
fun List<Phone>.getFavorite(): String {
    val phoneNumber = this.firstOrNull { it.preference }?.number
    return if (!phoneNumber.isNullOrEmpty()) phoneNumber
    else ""
}

private fun Address?.toBffAddressInfo(): BffAddressInfo {
    return BffAddressInfo(
        address = this?.singleLineAddress.orEmpty(),
        city = this?.city.orEmpty(),
        postalCode = this?.postcode.orEmpty(),
        countryCode = this?.country?.countryCodeString().orEmpty()
    )
}

/**
 * Country is re-cased, for example "FRANCE" or "france" becomes "France"; civility MR maps to "3"
 * and every other title maps to "1".
 */
fun LoyaltyMembershipConsentModel.toCreateCardBody(): BffCreateCardBody {
    return BffCreateCardBody(
        secretCode = secretCode,
        phoneNumber = phoneNumber,
        birthdate = birthdate,
        address = address.address1,
        city = address.city,
        postalCode = address.postcode,
        countryCode =  address.country.lowercase().replaceFirstChar(Char::uppercase),
        firstName = firstName,
        lastName = lastName,
        civility = if (civility == CivilityTitle.MR) "3" else "1",

        email = email,
        optSms = optSms,
        optEmail = optEmail
    )
}
