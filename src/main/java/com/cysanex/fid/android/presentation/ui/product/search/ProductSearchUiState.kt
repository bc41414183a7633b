/*
 * Holds the flat, non-null snapshot the search screen renders: the query, products, one chosen
 * suggestion list with its type, and loading and panel flags.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType

data class ProductSearchUiState(
    val searchInput: String,
    val products: List<PlpItemData>,
    val suggestions: List<SuggestionModel>,
    val type: SuggestionType,
    val isLoading: Boolean,
    val isSearchPanelEnabled: Boolean
)
