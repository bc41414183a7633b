package com.cysanex.fid.android.shared.extension

/** An address on one line, "line, postcode city"; blank parts are left out. */
fun formatAddress(addressLine: String, postalCode: String, city: String): String =
    listOf(addressLine, listOf(postalCode, city).filter { it.isNotBlank() }.joinToString(" "))
        .filter { it.isNotBlank() }
        .joinToString(", ")
