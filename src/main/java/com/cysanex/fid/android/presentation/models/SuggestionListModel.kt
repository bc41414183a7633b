/*
 * Groups suggestions under one SuggestionType; every list defaults to null, so a missing list is
 * distinct from an empty one.
 */
package com.cysanex.fid.android.presentation.models

import app.plp.model.PlpItemData

data class SuggestionListModel(
    val type: SuggestionType,
    val filteredSuggestion: List<SuggestionModel>? = null,
    val suggestions: List<SuggestionModel>? = null,
    val products: List<PlpItemData>? = null
)
