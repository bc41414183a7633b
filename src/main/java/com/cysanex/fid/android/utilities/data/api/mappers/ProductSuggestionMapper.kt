/*
 * Builds search-suggestion domain data from the API response, combining text suggestions with the
 * products that map successfully.
 */
package com.cysanex.fid.android.utilities.data.api.mappers

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSearchSuggestionsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSearchSuggestionsResponseData
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.models.product.search.SearchSuggestionData
import com.cysanex.fid.android.domain.models.product.search.SuggestionData
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

/**
 * Returns the mapped list when textSuggestions is present; otherwise the trailing let returns
 * null.
 */
private fun BffSearchSuggestionsResponseData.toSuggestionDomain(): List<SuggestionData>? {
    searchSuggestions?.textSuggestions?.let { suggestions ->
        return suggestions.map {
            val suggestionHighLight = it.bffHighlight.orEmpty()
            val suggestionText = it.bffText.orEmpty()
            // Missing highlight or text become empty strings; the last two fields are always an
            // empty list and null here.
            SuggestionData(suggestionHighLight,suggestionText,emptyList(),null)
        }
    }.let {
        return null
    }
}

fun BffSearchSuggestionsResponse.toSuggestionDomainList(): SearchSuggestionData {
    val searchSuggestionDataList = data?.toSuggestionDomain()
    // mapNotNull drops entries whose product is null or whose mapping yields null, and a new
    // ParsingErrorReporter is passed for each product.
    val productPlpList = data?.searchSuggestions?.products?.mapNotNull {
        it.product?.toDomain(ParsingErrorReporter())
    }.orEmpty()
    // suggestions may be null while productSuggestion is at worst an empty list.
    return SearchSuggestionData(suggestions = searchSuggestionDataList, productSuggestion = productPlpList)
}
