/*
 * Holds a title and subtitle describing an address search error.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.address_search

data class AddressErrorMessage(
    val title: String,
    val subtitle: String
)
