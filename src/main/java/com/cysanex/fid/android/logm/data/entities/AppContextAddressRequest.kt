/*
 * One account address of the LogM context; only postalCode is nullable.
 */
package com.cysanex.fid.android.logm.data.entities

data class AppContextAddressRequest(
    val address1: String,
    val address2: String,
    val address3: String,
    val addressType: String,
    val postalCode: String?,
)
