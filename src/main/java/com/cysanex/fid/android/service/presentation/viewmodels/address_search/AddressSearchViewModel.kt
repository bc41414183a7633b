/*
 * Drives an address search screen. Each typed input starts an autocomplete lookup, and its outcome
 * is mapped into localitiesState while isAutoCompleteLoading is true. Picking a locality replaces
 * the list with Loading, fetches that locality's details, and reports the result once through the
 * sideEffect channel. A failed detail lookup also resets the list to empty. Only the latest
 * autocomplete request is kept running.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.address_search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.service.domain.interactors.GetAddressDetailsUseCase
import com.cysanex.fid.android.service.domain.interactors.GetAddressState
import com.cysanex.fid.android.service.domain.interactors.GetAutocompleteLocalityUseCase
import com.cysanex.fid.android.service.domain.interactors.GetAutocompleteState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddressSearchViewModel @Inject constructor(
    private val getAutocompleteLocalityUseCase: GetAutocompleteLocalityUseCase,
    private val getAddressDetailsUseCase: GetAddressDetailsUseCase
): ViewModel() {
    /**
     * Holds the running autocomplete request so that newer input can cancel it. Detail lookups are
     * not tracked here.
     */
    private var job: Job? = null

    private val _isAutoCompleteLoading = MutableStateFlow(false)
    val isAutoCompleteLoading: StateFlow<Boolean> = _isAutoCompleteLoading.asStateFlow()

    /**
     * Starts as an empty list rather than Loading, so nothing shows as pending before the first
     * search.
     */
    private val _localitiesState = MutableStateFlow<AddressSearchResultState>(AddressSearchResultState.List(listOf()))
    val localitiesState: StateFlow<AddressSearchResultState> = _localitiesState.asStateFlow()

    /**
     * With a buffered channel, send suspends only once the buffer is full. receiveAsFlow hands
     * each event to a single collector, unlike the state flows.
     */
    private val _sideEffect = Channel<AddressSearchSideEffect>(Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    fun getAddressFromInput(input: String) {
        // Cancelling first stops a slow reply to older input from overwriting newer results. For
        // example, typing "Pa" then "Par" keeps only the "Par" outcome. A cancelled job skips its
        // own reset of the loading flag, but the new job handles the flag itself.
        job?.cancel()
        job = viewModelScope.launch {
            _isAutoCompleteLoading.update { true }

            when (val state = getAutocompleteLocalityUseCase(input)) {
                GetAutocompleteState.NoResultError -> _localitiesState.update { AddressSearchResultState.NoResultError }

                is GetAutocompleteState.OtherError -> _localitiesState.update { AddressSearchResultState.Error(state.throwable) }
                is GetAutocompleteState.Success -> _localitiesState.update { AddressSearchResultState.List(state.localities) }

                // Input that is too short leaves the previous result state untouched. Only the
                // loading flag is cleared below.
                GetAutocompleteState.TooFewCharactersError -> Unit
            }

            _isAutoCompleteLoading.update { false }
        }
    }

    @Suppress("UnusedFlow")
    fun selectAddressInList(localityId: String) = viewModelScope.launch {
        _localitiesState.update { AddressSearchResultState.Loading }

        when(val state = getAddressDetailsUseCase(localityId)){
            is GetAddressState.Error -> {
                _sideEffect.send(AddressSearchSideEffect.AddressDetailsFailure(state.throwable))
                // Leaves Loading after a failed lookup with an empty list. The earlier localities
                // are not restored.
                _localitiesState.update { AddressSearchResultState.List(listOf()) }
            }
            is GetAddressState.Success -> _sideEffect.send(AddressSearchSideEffect.AddressDetailsSuccess(state.addressDetails))
        }
    }
}
