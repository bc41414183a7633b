package com.cysanex.fid.android.loyalty.presentation.models.extension

/**
 * All four fields are non-null; data-class equality compares every field.
 */
data class BffAddressInfo(
    val address: String,
    val city: String,
    val postalCode: String,
    val countryCode: String
)
