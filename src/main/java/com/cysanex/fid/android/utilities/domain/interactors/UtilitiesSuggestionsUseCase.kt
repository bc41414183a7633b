/*
 * Fetches product search suggestions by passing the search text, store and store service from the
 * parameters to the utilities repository. The repository's Result is returned unchanged, so any
 * failure reaches the caller as it is.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.SearchProductSuggestionsUseCase
import javax.inject.Inject
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository
import search.SearchSuggestionData

class UtilitiesSuggestionsUseCase @Inject constructor(
    private val repository: UtilitiesRepository,
) : SearchProductSuggestionsUseCase {

    override suspend operator fun invoke(
        params: SearchProductSuggestionsUseCase.SearchParams,
    ): Result<SearchSuggestionData> = repository.getSearchSuggestions(
        text = params.text,
        store = params.store,
        storeService = params.storeService,
    )
}
