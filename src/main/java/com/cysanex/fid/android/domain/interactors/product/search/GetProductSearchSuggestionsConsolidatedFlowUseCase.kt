/*
 * Types a search-suggestion use case as a suspend function from search terms to a Flow of
 * Result-wrapped suggestion lists.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.presentation.models.SuggestionListModel
import kotlinx.coroutines.flow.Flow

interface GetProductSearchSuggestionsConsolidatedFlowUseCase :
    suspend (GetProductSearchSuggestionsConsolidatedFlowUseCase.Param) -> Flow<Result<SuggestionListModel>> {
    data class Param(
        val searchTerms: String
    )
}
