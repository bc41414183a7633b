/*
 * Defines the MVI contract for additional-order product search: one data-class state, actions for
 * search history and term suggestions, and a single error event.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi

import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.shared.base.MVI

object AdditionalOrderProductSearchUi {
    /**
     * Every field has a default, so UiState() gives the initial state: not loading, no service id
     * and no suggestions.
     */
    data class UiState(
        val loading: Boolean = false,
        val facilityServiceId: String? = null,
        val suggestions: SuggestionListModel? = null
    ) : MVI.State

    sealed interface UserAction : MVI.Intent {
        object LoadSearchHistory : UserAction
        data class AddToSearchHistory(val terms: String) : UserAction
        object ClearSearchHistory : UserAction
        data class GetSuggestionsFromTerms(val terms: String) : UserAction
    }

    sealed interface UiEvent : MVI.Event {
        data class Error(val throwable: Throwable) : UiEvent
    }
}
