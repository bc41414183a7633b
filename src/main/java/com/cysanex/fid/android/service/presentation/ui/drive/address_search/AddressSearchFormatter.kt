/*
 * Maps an address search result state to localized error title and subtitle strings from the
 * context, returning null for states that are not errors.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.address_search

import android.content.Context

import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.viewmodels.address_search.AddressSearchResultState

fun AddressSearchResultState.formatErrorMessage(context: Context): AddressErrorMessage? {
    // Any Error instance, whatever it carries, gets the generic server-not-responding message.
    if (this is AddressSearchResultState.Error) {
        val title =
            context.getString(R.string.general_an_error_occurred)
        val subtitle = context.getString(
            R.string.general_error_parameters_server_not_responding_01
        )
        return AddressErrorMessage(
            title = title,
            subtitle = subtitle
        )
    } else if (this == AddressSearchResultState.NoResultError) {
        val title =
            context.getString(R.string.address_search_not_found_title)
        val subtitle = context.getString(
            R.string.address_search_not_found_subtitle
        )

        return AddressErrorMessage(
            title = title,
            subtitle = subtitle
        )
    } else {
        // Every other state yields no message.
        return null
    }
}
