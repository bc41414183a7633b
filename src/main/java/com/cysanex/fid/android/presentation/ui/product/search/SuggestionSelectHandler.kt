/*
 * Passes a chosen suggestion to the view model first, then gives only its text to the caller's
 * callback, so both act on the same selection.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel

// Select handler - submits selected suggestion
internal class SuggestionSelectHandler(
    private val viewModel: ProductSearchViewModel,
    private val onSuggestionClick: (String) -> Unit
) : (SuggestionModel) -> Unit {
    override fun invoke(suggestion: SuggestionModel) { viewModel.submitSuggestion(suggestion); onSuggestionClick(suggestion.text) }
}
