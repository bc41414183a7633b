/*
 * Turns a search suggestion payload into a domain result holding two lists: filtered suggestions
 * become aggregate results and raw suggestions become search results. Both keep their matches and
 * reduce a facet filter to its category, falling back to its shop when the category is null.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.APIMSuggestionList
import com.cysanex.fid.android.domain.models.ApimSuggestion
import com.cysanex.fid.android.domain.models.ApimSuggestionResult
import com.cysanex.fid.android.domain.models.SuggestionBrandDomain
import com.cysanex.fid.android.shared.base.BaseMapper

/**
 * Maps search result items to domain-ready data container
 */
class APIMSuggestionMapper : BaseMapper<APIMSuggestionList, ApimSuggestionResult>() {
    override fun map(entity: APIMSuggestionList): ApimSuggestionResult {
        // A null filtered list stays null; it does not become an empty list.
        val aggregateResults = entity.filteredSuggestions?.map { it ->
            ApimSuggestion(highlight = it.highlight, text = it.text, matches = it.matches,
                facetFilter = it.facetFilter?.let { itFacetFilter ->
                    SuggestionBrandDomain(itFacetFilter.category ?: itFacetFilter.shop)
                }
            )
        }

        // Raw suggestions carry highlight and text as lists, so only the first entry of each is
        // kept, or an empty string when that list is empty.
        val searchResults = entity.suggestions?.map { it ->
            ApimSuggestion(highlight = it.highlight.firstOrNull() ?: "",
                text = it.text.firstOrNull() ?: "", matches = it.matches,
                facetFilter = it.facetFilter?.let { itFacetFilter ->
                    SuggestionBrandDomain(itFacetFilter.category ?: itFacetFilter.shop)
                }
            )
        }

        return ApimSuggestionResult(aggregateResults = aggregateResults, searchResults = searchResults)
    }
}
