/*
 * Adapts the product search-suggestions use case to the utilities repository and returns the
 * repository's Result as is.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.SearchProductSuggestionsUseCase
import com.cysanex.fid.android.utilities.domain.repositories.UtilitiesRepository
import javax.inject.Inject
import suggestions.SearchSuggestions

class UtilitiesSuggestionsUseCaseUseCase @Inject constructor(
    private val repository: UtilitiesRepository
): SearchProductSuggestionsUseCase {
    /**
     * The query and store code pass through unchanged, and the locale from the params becomes the
     * repository's lang argument.
     */
    override suspend fun invoke(
        params: SearchProductSuggestionsUseCase.SearchParams
    ): Result<SearchSuggestions> =
        repository.getSuggestion(query = params.query, storeCode = params.storeCode, lang = params.locale)
}
