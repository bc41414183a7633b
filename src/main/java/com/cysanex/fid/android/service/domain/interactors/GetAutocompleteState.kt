/*
 * Sealed set of outcomes for an autocomplete lookup: two fixed error cases, a wrapped throwable
 * for any other failure, or the matched localities.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality

sealed interface GetAutocompleteState {
    data object NoResultError : GetAutocompleteState
    data object TooFewCharactersError : GetAutocompleteState
    data class OtherError(val throwable: Throwable) : GetAutocompleteState
    data class Success(val localities: List<AutocompleteLocality>) : GetAutocompleteState
}
