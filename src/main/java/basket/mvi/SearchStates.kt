/*
 * Groups the MVI types for search: a state holding only a loading flag, one-shot side effects,
 * plain action markers and result events. SearchAction is not tied to MviContract, so here it
 * appears only as the payload of SearchResult.Error.
 */
package basket.mvi

import com.cysanex.fid.android.shared.base.MviContract

object SearchStates {

  data class UiState(
    val isLoading: Boolean = false
  ) : MviContract.VisualState

  /**
   * Sealed, so a when over these cases can be exhaustive without an else branch.
   */
  sealed class SearchSideEffect : MviContract.SideEffect {

    data class SeeResults(
      val searchListItems: Set<String>
    ) : SearchSideEffect()

    object Dismissed : SearchSideEffect()
    data class SaveSearchList(
      val searchListItems: Set<String>
    ) : SearchSideEffect()
  }

  /**
   * A plain interface, not a sealed one, so action objects beyond these two may implement it.
   */
  interface SearchAction {
    object ClearSearch : SearchAction
    object RetrySearch : SearchAction
  }

  sealed interface SearchResult : MviContract.MviEvent {
    data class Error(
      val error: SearchAction
    ) : SearchResult

    data class ApplySavedSearchList(
      val searchListItems: Set<String>
    ) : SearchResult

    data class NavigateToSearchWithListResultsPage(
      val offers: List<String>
    ) : SearchResult
  }
}
