/*
 * Models what a locality search can show: loading, no match, a list of autocomplete localities, or
 * a failure carrying its throwable.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.address_search

import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality

sealed interface AddressSearchResultState {
    data object Loading: AddressSearchResultState

    data object NoResultError: AddressSearchResultState

    /**
     * The collection type is fully qualified because the nested class name List would otherwise
     * shadow it.
     */
    data class List(val localities: kotlin.collections.List<AutocompleteLocality>): AddressSearchResultState

    data class Error(val throwable: Throwable): AddressSearchResultState
}
