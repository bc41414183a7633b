/*
 * Reads the stored search terms and wraps each one as a history-typed suggestion inside a single
 * history-typed suggestion list.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.repositories.SearchHistoryRepository
import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import javax.inject.Inject

/**
 * Interactor to get the list of search terms history.
 */
class GetSearchHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
) : SuspendNullaryFunction<SuggestionListModel> {

    /**
     * getOrThrow rethrows a repository failure, and runCatching turns it back into a failed
     * Result, so no suggestion list is built from a failed read.
     */
    override suspend operator fun invoke() = runCatching {
        val type = SuggestionType.HISTORY
        // Terms keep the order they come in, and an empty history gives a list with no
        // suggestions.
        val suggestions = searchHistoryRepository.get().getOrThrow().map { terms ->
            SuggestionModel(
                type = SuggestionType.HISTORY,
                text = terms,
            )
        }
        SuggestionListModel(type = type, suggestions = suggestions)
    }
}
