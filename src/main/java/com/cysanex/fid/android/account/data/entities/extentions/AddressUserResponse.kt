/*
 * Formats a remote user address as a street line and a postcode-city line, and compares two
 * addresses by first line and postcode only.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.bff_data_shared.data.api.entities.AddressUserResponse

fun AddressUserResponse.formatAddress(): String =
    if (address2 == null && address3 == null) {
        address1
    } else {
        // Missing address lines are skipped instead of being rendered as "null"
        listOfNotNull(address1, address2, address3).joinToString(" ")
    }

fun AddressUserResponse.formatPostalCodeCity(): String =
    "$postcode $city"

/**
 * A null other always gives false, since address1 is a non-null String here.
 */
fun AddressUserResponse.hasASameRemoteAddress(other: AddressUserResponse?): Boolean =
    address1 == other?.address1 && postcode == other?.postcode
