/*
 * One-shot outcomes of an address detail lookup, each delivered once to the screen: either the
 * fetched detail or the throwable that made the lookup fail.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.address_search

import com.cysanex.fid.android.service.presentation.model.AddressDetail

sealed interface AddressSearchSideEffect {
    data class AddressDetailsFailure(val throwable: Throwable): AddressSearchSideEffect

    data class AddressDetailsSuccess(
        val addressDetail: AddressDetail
    ): AddressSearchSideEffect
}
