/*
 * Handles a query submitted from the search field. For non-blank text it follows the same path as
 * SuggestionSelectHandler by wrapping the text in a SUGGESTION-typed model.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Submit handler - shows an error snackbar for a blank query, otherwise submits it as a suggestion
internal class SuggestionSubmitHandler(
    private val scope: CoroutineScope,
    private val viewModel: ProductSearchViewModel,
    private val onSuggestionClick: (String) -> Unit,
    private val context: android.content.Context,
    private val snackbarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(text: String) {
        // isBlank also catches whitespace-only input such as three spaces, and then nothing
        // reaches the view model or the callback.
        if (text.isBlank()) {
            // Launched in the given scope, so invoke returns at once while the snackbar runs in a
            // coroutine.
            scope.launch { snackbarHostState.showSnackBar(message = context.resources.getString(R.string.fid_stateless_component_snackbar_retry_message), variant = Variant.Error) }
        } else {
            // The text is not trimmed, so any leading and trailing spaces are submitted as typed.
            val suggestion = SuggestionModel(SuggestionType.SUGGESTION, text)
            viewModel.submitSuggestion(suggestion)
            onSuggestionClick(text)
        }
    }
}
