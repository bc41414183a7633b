/*
 * Defines a suspend function type that turns search terms into a flow of suggestion-list results,
 * where each emission can succeed or fail.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.presentation.models.SuggestionListModel
import kotlinx.coroutines.flow.Flow

/**
 * Source of search suggestions.
 */
internal interface SearchSuggestionsSource :
    suspend (SearchSuggestionsSource.Param) -> Flow<Result<SuggestionListModel>> {
    data class Param(val searchTerms: String)
}
