/*
 * Turns a search suggestion response and an optional product list into one SuggestionListModel
 * marked as SUGGESTION, converting each suggestion into a presentation SuggestionModel.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import app.plp.model.PlpItemData
import search.SearchSuggestionData
import com.cysanex.fid.android.presentation.models.SuggestionFacetFilterModel
import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType

/**
 * A null result leaves suggestions null rather than an empty list, and products pass through as
 * given. Highlight and text are trimmed, and a facet filter keeps only its category, with a
 * missing category made non-null by orEmpty.
 */
internal fun toSearchSuggestion(
    result: SearchSuggestionData?,
    products: List<PlpItemData>?
): SuggestionListModel = SuggestionListModel(
    type = SuggestionType.SUGGESTION,
    suggestions = result?.suggestions?.map { suggestion ->
        SuggestionModel(
            type = SuggestionType.SUGGESTION,
            highlight = suggestion.highlight.trim(),
            text = suggestion.text.trim(),
            matches = suggestion.matches,
            facetFilter = suggestion.facetFilter?.let { filter ->
                SuggestionFacetFilterModel(category = filter.category.orEmpty())
            }
        )
    },
    products = products
)
