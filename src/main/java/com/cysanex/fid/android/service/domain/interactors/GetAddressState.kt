/*
 * Outcome of an address-detail lookup: either the loaded detail or the error behind the failure.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.service.presentation.model.AddressDetail

sealed interface GetAddressState {
    data class Success(val addressDetails: AddressDetail): GetAddressState
    data class Error(val throwable: Throwable): GetAddressState
}
