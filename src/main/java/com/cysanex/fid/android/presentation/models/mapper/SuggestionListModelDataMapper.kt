/*
 * Converts a suggestion search result into a suggestion list model, sending both the suggestion
 * entries and the product entries through one shared conversion and tagging everything as
 * SUGGESTION.
 */
package com.cysanex.fid.android.presentation.models.mapper

import com.cysanex.fid.android.domain.models.ApimSuggestion
import com.cysanex.fid.android.domain.models.ApimSuggestionResult
import com.cysanex.fid.android.presentation.models.SuggestionFacetFilterModel
import com.cysanex.fid.android.presentation.models.SuggestionListModel
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.shared.base.BaseMapper

import javax.inject.Inject

class SuggestionListModelDataMapper @Inject constructor() :
    BaseMapper<ApimSuggestionResult, SuggestionListModel>() {
    /**
     * Null lists stay null. Suggestions are deduplicated on the untrimmed text and highlight pair,
     * keeping the first of each pair, while products are not deduplicated.
     */
    override fun map(entity: ApimSuggestionResult): SuggestionListModel {
        return SuggestionListModel(
            type = SuggestionType.SUGGESTION,
            suggestions = entity.suggestions
                ?.distinctBy { it.text to it.highlight }
                ?.map { it.toSuggestionModel() },
            products = entity.products
                ?.map { it.toSuggestionModel() },
        )
    }

    /**
     * Trims text and highlight. A missing brand gives no facet filter, and a brand without a name
     * gives an empty display name.
     */
    private fun ApimSuggestion.toSuggestionModel() =
        SuggestionModel(
            suggestionType = SuggestionType.SUGGESTION,
            displayedSuggestion = text.trim(),
            urlSuggestion = highlight.trim(),
            matches = matches,
            facetFilter = brand?.let {
                SuggestionFacetFilterModel(
                    displayName = it.name.orEmpty(),
                )
            },
        )
}
