/*
 * Checks an account's addresses and phones for completeness, picks out preferred entries, and maps
 * civility titles between the core type and the domain type. The delivery address check relies on
 * hasValidAddress, and both phone lookups share isValid, with hasValidPhoneUser adding a format
 * check. Every function is stateless and returns null or false when no entry qualifies.
 */
package com.cysanex.fid.android.account.presentation.models.extension

import com.cysanex.fid.android.account.core.type.CivilityTitle.MR
import com.cysanex.fid.android.account.core.type.CivilityTitle.MRS
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.account.extension.getDeliveryAddress
import com.cysanex.fid.android.shared_core.extension.matchesPhoneStandard

/**
 * Extension functions for AccountInfo domain model.
 *
 * Contains pure utility functions for account info analysis and domain type mappings.
 *
 * @see AccountInfo
 * @see Address
 * @see Phone
 */

fun AccountInfo.hasValidDeliveryAddress(): Boolean {
    // Get delivery address using domain extension function
    val deliveryAddress = getDeliveryAddress() ?: return false
    
    // Check all required fields; a missing country is accepted
    return deliveryAddress.hasValidAddress() &&
            deliveryAddress.country?.isEmpty() != true
}

/**
 * A null receiver or an empty address1, city or postcode gives false, so an address with a street
 * and city but postcode "" fails; whitespace-only values pass because only isEmpty is tested.
 */
fun Address?.hasValidAddress(): Boolean {
    if (this == null) {
        return false
    }

    if (address1.isEmpty()) {
        return false
    }

    if (city.isEmpty()) {
        return false
    }

    return postcode.isNotEmpty()
}

/**
 * Takes the first preferred, non-empty phone in list order, so of two preferred numbers the
 * earlier wins; an empty list gives null.
 */
fun AccountInfo.getValidPhoneUser(): Phone? {
    return listPhone.firstOrNull { it.isValid() }
}

fun Phone.isValid(): Boolean {
    return preference && number.isNotEmpty()
}

/**
 * Both the BILLING category and preference are required, so a non-preferred billing address is
 * skipped.
 */
fun AccountInfo.getBillingAddress(): Address? {
    return listAddress.firstOrNull { it.category == AddressCategory.BILLING && it.preference }
}

/**
 * Adds matchesPhoneStandard to isValid, so this can return null where getValidPhoneUser returns a
 * phone.
 */
fun AccountInfo.hasValidPhoneUser(): Phone? {
    return listPhone.firstOrNull { it.isValid() && it.number.matchesPhoneStandard() }
}

/**
 * Both mappings are exhaustive when expressions, so a title added to either enum stops compilation
 * until both handle it.
 */
fun com.cysanex.fid.android.account.core.type.CivilityTitle.toDomain(): CivilityTitle = when (this) {
    MR -> CivilityTitle.MR
    MRS -> CivilityTitle.MRS
}

fun CivilityTitle.toEntity(): com.cysanex.fid.android.account.core.type.CivilityTitle = when (this) {
    CivilityTitle.MR -> MR
    CivilityTitle.MRS -> MRS
}
