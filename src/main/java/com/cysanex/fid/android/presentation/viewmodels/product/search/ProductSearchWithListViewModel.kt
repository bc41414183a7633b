/*
 * Handles the intents of a search screen that works with a list of search items. Dismissed loads
 * the saved item history and sends it to the view as an ApplySavedSearchList event. SaveSearchList
 * stores the given set through the set-history use case. SeeResults sends a navigation event
 * carrying the items and raises isLoading in SearchUiState only while that event is being emitted.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import com.cysanex.fid.android.domain.interactors.product.search.GetSearchWithListHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.SetSearchWithListHistoryUseCase
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import basket.mvi.SearchStates.SearchResult
import basket.mvi.SearchStates.SearchSideEffect
import basket.mvi.SearchStates.SearchUiState
import javax.inject.Inject

@HiltViewModel
class ProductSearchWithListViewModel @Inject constructor(
    private val getSearchWithListHistoryUseCase: GetSearchWithListHistoryUseCase,
    private val setSearchWithListHistoryUseCase: SetSearchWithListHistoryUseCase,
) :
    BaseMVIViewModel<SearchUiState, SearchSideEffect>(
        SearchUiState()
    ) {

    private suspend fun saveSearchList(searchList: Set<String>) {
        setSearchWithListHistoryUseCase(
            param = SetSearchWithListHistoryUseCase.SetSearchWithListHistoryParam(
                searchListItems = searchList,
            )
        )
    }

    private suspend fun publishSearchList(searchList: Set<String>) {
        // Both copies read currentState, so only isLoading changes; it is true just while the
        // navigation event is being emitted.
        publishState(currentState.copy(isLoading = true))
        emitEvent(
            SearchResult.NavigateToSearchWithListResultsPage(
                searchListItems = searchList.toList()
            )
        )
        publishState(currentState.copy(isLoading = false))
    }

    private suspend fun getSavedSearchList() {
        val result = getSearchWithListHistoryUseCase()
        // On failure, an empty list is applied
        if (result.exceptionOrNull() != null) {
            emitEvent(
                SearchResult.ApplySavedSearchList(
                    searchListItems = emptySet()
                )
            )
        }
        // getOrThrow runs only after isSuccess holds, so it returns the stored history and does
        // not throw here.
        if (result.isSuccess) {
            emitEvent(
                SearchResult.ApplySavedSearchList(
                    searchListItems = result.getOrThrow()
                )
            )
        }
    }

    /**
     * Only SeeResults touches the UI state; the other two intents either persist data or send an
     * event.
     */
    override suspend fun processIntent(intent: SearchSideEffect) {
        when (intent) {
            is SearchSideEffect.Dismissed -> getSavedSearchList()
            is SearchSideEffect.SaveSearchList -> saveSearchList(searchList = intent.searchListItems)
            is SearchSideEffect.SeeResults -> publishSearchList(intent.searchListItems)
        }
    }
}
