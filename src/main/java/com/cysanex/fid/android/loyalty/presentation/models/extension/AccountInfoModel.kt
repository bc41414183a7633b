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
 * Takes the first card in list order whose category is FID or PASS; null when no card matches.
 */
fun AccountInfo.getLoyaltyCardId() = cardsAlt.
    filter {it.categoryValue == CardType.FID.value || it.categoryValue == CardType.PASS.value}
    .firstOrNull()?.numValue

private fun List<Address>.getFavorite(): Address? {
    val address = this.firstOrNull { it.isPreferenceValue }
    return address
}

/**
 * The first preferred phone wins; gives "" when none is preferred or its number is null or empty.
 */
fun List<Phone>.getFavorite(): String {
    val phoneNumber = this.firstOrNull { it.isPreferenceValue }?.numberValue
    return if (!phoneNumber.isNullOrEmpty()) phoneNumber
    else ""
}

/**
 * A null address gives all-empty fields instead of failing.
 */
private fun Address?.toBffAddressInfo(): BffAddressInfo {
    return BffAddressInfo(
        line = this?.singleLineAddress.orEmpty(),
        city = this?.cityValue.orEmpty(),
        postalCode = this?.postcodeValue.orEmpty(),
        codeCountry = this?.countryValue?.countryCodeString().orEmpty()
    )
}

/**
 * Country is lowercased, then its first letter capitalised, e.g. "FRANCE" becomes "France".
 * Civility sends "3" for MR and "1" for every other title.
 */
fun LoyaltyMembershipConsentModel.toCreateCardBody(): BffCreateCardBody {
    return BffCreateCardBody(
        secretCode = secretCode,
        phoneNumber = phoneNumber,
        dateOfBirth = dateOfBirth,
        addressLine1 = address.address1,
        city = address.cityValue,
        postalCode = address.postcodeValue,
        codeCountry =  address.countryValue.lowercase().replaceFirstChar(Char::uppercase),
        firstName = firstNameValue,
        lastName = lastNameValue,
        civility = if (civilityValue == CivilityTitle.MR) "3" else "1",

        email = emailValue,
        enableSms = optSmsValue,
        isSubscribedNewsletter = optEmailValue
    )
}
