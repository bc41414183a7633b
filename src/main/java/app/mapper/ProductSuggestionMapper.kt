/*
 * Maps a search-suggestions response into SearchSuggestionData, which holds the text suggestions
 * and the domain products.
 */
package app.mapper

import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSearchSuggestionsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSearchSuggestionsResponseData
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import search.SearchSuggestionData
import search.SuggestionData

/**
 * Returns null when searchSuggestions or textSuggestions is missing. A missing highlight or text
 * becomes an empty string.
 */
fun BffSearchSuggestionsResponseData.toSuggestions(): List<SuggestionData>? {
    return this?.searchSuggestions?.textSuggestions?.map {
        SuggestionData(highlight = it.bffHighlight ?: "", text = it.bffText ?: "", emptyList(), null)
    }
}

internal fun BffSearchSuggestionsResponse.toSearchResult() = SearchSuggestionData(
    suggestions = data?.toSuggestions(),
    productSuggestion = data?.searchSuggestions?.products?.mapNotNull {
        // A new ParsingErrorReporter is created for each product.
        it.product?.toDomain(ParsingErrorReporter())
    } ?: emptyList()
)
