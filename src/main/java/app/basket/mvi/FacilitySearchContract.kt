/*
 * Holds the facility search screen's MVI contract: one UiState data class carries loading, service
 * id and suggestions, alongside an error event and intents for history, clearing, retrying and
 * term-based suggestions.
 */
package app.basket.mvi

import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.shared.base.MviContract

object FacilitySearchContract {
    /**
     * The defaults describe an idle screen with no id or suggestions, so UiState() is a valid
     * start and copy() can change single fields.
     */
    data class UiState(
        val loading: Boolean = false,
        val facilityServiceId: String? = null,
        val suggestions: SuggestionListModel? = null
    ) : MviContract.MviViewState

    sealed interface Failure : MviContract.MviEvent {
        data class Error(val throwable: Throwable) : Failure
    }

    sealed interface Event : MviContract.MviIntent {
        data class AddToSearchHistory(val terms: String) : Event
        object Clear : Event
        object Retry : Event
        data class GetSuggestionsFromTerms(val terms: String) : Event
    }
}
