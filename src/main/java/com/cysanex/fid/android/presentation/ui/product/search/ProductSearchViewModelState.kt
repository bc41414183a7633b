/*
 * Keeps the view model's raw search state, where lists stay null until loaded, and reduces it to
 * ProductSearchUiState by choosing one suggestion list.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType

data class ProductSearchViewModelState(
    val products: List<PlpItemData>? = null,
    val textSuggestions: List<SuggestionModel>? = null,
    val frequentSuggestions: List<SuggestionModel>? = null,
    val historySuggestions: List<SuggestionModel>? = null,
    val isLoading: Boolean = false,
    val errorMessages: List<String> = emptyList(),
    val searchInput: String = "",
    val isSearchPanelEnabled: Boolean = false
) {
    fun toUiState(): ProductSearchUiState {
        // Text suggestions while typing, otherwise history, otherwise frequent ones
        val suggestions = when {
            // Text suggestions win only if the query has non-space characters, so a blank query
            // such as "  " falls through to history, then frequent.
            searchInput.isNotBlank() && !textSuggestions.isNullOrEmpty() -> textSuggestions
            !historySuggestions.isNullOrEmpty() -> historySuggestions
            else -> frequentSuggestions
        }

        // Null lists become empty, and the type is taken from the first chosen suggestion, so a
        // null or empty choice reports FREQUENT.
        return ProductSearchUiState(
            searchInput = searchInput,
            products = products.orEmpty(),
            suggestions = suggestions.orEmpty(),
            type = suggestions?.firstOrNull()?.type ?: SuggestionType.FREQUENT,
            isLoading = isLoading,
            isSearchPanelEnabled = isSearchPanelEnabled
        )
    }
}
